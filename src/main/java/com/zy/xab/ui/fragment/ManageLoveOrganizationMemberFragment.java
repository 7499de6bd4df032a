package com.zy.xab.ui.fragment;

/**
 * Declares no members. The page manages the organization's members exactly as
 * ManageMyOrgMemberFragment.
 */
public class ManageLoveOrganizationMemberFragment extends ManageMyOrgMemberFragment {
}
