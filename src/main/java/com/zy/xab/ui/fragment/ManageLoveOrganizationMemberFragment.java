package com.zy.xab.ui.fragment;

/**
 * Declares no members and no base type beyond Object.
 */
public class ManageLoveOrganizationMemberFragment {
}
