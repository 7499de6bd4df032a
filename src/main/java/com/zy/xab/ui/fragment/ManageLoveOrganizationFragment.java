package com.zy.xab.ui.fragment;

/**
 * Declares no members. The page manages the user's organization exactly as ManageMyOrgFragment.
 */
public class ManageLoveOrganizationFragment extends ManageMyOrgFragment {
}
