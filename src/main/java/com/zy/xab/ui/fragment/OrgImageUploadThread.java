/*
 * Background thread that compresses each of the organization's logo, license and extra image paths
 * that is set, writing into a cache directory named by fragment.pendingTag, and attaches the
 * compressed files to fragment.organization. It then sends message 0 to fragment.handler, and
 * OrgSubmitHandler submits the organization in response.
 */
package com.zy.xab.ui.fragment;

import android.text.TextUtils;

import com.zy.xab.picture.PictureCache;

import java.io.File;

class OrgImageUploadThread extends Thread {

    final RegisterOrEditMyOrgFragment fragment;

    OrgImageUploadThread(RegisterOrEditMyOrgFragment fragment) {
        this.fragment = fragment;
    }

    // 图片开始压缩
    @Override
    public void run() {
        super.run();
        // A new PictureCache is made on each run and stored on the fragment, because
        // OrgSubmitCallback.onAfter later uses it to delete the files cached under pendingTag.
        fragment.organizationCallback = new PictureCache<>(fragment.organization);
        // 设置缓存子目录，获得目录路径
        String cacheDirPath = fragment.organizationCallback.getPictureDir(fragment.getContext(), fragment.pendingTag);
        // A null or empty path leaves the matching file on organization as it was.
        if (!TextUtils.isEmpty(fragment.logoPath)) {
            String logoUrl = fragment.organizationCallback.compressPicture(cacheDirPath, fragment.logoPath);
            fragment.organization.setLogoFile(new File(logoUrl));
        }

        if (!TextUtils.isEmpty(fragment.licensePath)) {
            String licenseUrl = fragment.organizationCallback.compressPicture(cacheDirPath, fragment.licensePath);
            fragment.organization.setLicenseFile(new File(licenseUrl));
        }

        if (!TextUtils.isEmpty(fragment.imagePath)) {
            String imageUrl = fragment.organizationCallback.compressPicture(cacheDirPath, fragment.imagePath);
            fragment.organization.setImageFile(new File(imageUrl));
        }
        fragment.handler.sendEmptyMessage(0);
    }
}
