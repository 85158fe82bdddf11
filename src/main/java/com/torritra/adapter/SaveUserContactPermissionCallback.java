/*
 * Performs the user-side contact save once the fragment reports the permission result, and does
 * nothing when isOk is false. It reads businessCards at the listener's stored position at that
 * time. It assembles the same fields as SaveUserContactClickListener, trims the name, phone code
 * and phone, and then calls saveContact.
 */
package com.torritra.adapter;

import com.torritra.models.statecall.offline.User;

class SaveUserContactPermissionCallback implements BusinessCardAdapter.PermissionResultCallback {
    final SaveUserContactClickListener saveUserContactClickListener;

    SaveUserContactPermissionCallback(SaveUserContactClickListener saveUserContactClickListener) {
        this.saveUserContactClickListener = saveUserContactClickListener;
    }

    @Override
    public void onResult(boolean isOk) {
        if (isOk) {
            String name = "", email = "", phone = "", phoneCode = "", organisationName = "", designation = "";
            User user = null;
            if (this.saveUserContactClickListener.adapter.businessCards.get(this.saveUserContactClickListener.position).getUserList() != null) {
                user = this.saveUserContactClickListener.adapter.businessCards.get(this.saveUserContactClickListener.position).getUserList();
            }
            if (user != null) {
                // First "Lee" and last "Park" give "Lee Park"; a single part is used on its own,
                // and with neither part the name stays "".
                if (user.getFirstName() != null && user.getLastName() != null) {
                    name = user.getFirstName() + " " + user.getLastName();
                } else if (user.getFirstName() != null) {
                    name = user.getFirstName();
                } else if (user.getLastName() != null) {
                    name = user.getLastName();
                }
                if (user.getEmail() != null) {
                    email = user.getEmail();
                }
                if (user.getPhone() != null) {
                    phone = user.getPhone();
                }
                if (user.getPhoneCode() != null) {
                    phoneCode = user.getPhoneCode();
                }
                if (user.getOrganisationName() != null) {
                    organisationName = user.getOrganisationName();
                }

                if (user.getDesignation() != null) {
                    designation = user.getDesignation();
                }
                // A card whose user list is null saves nothing.
                this.saveUserContactClickListener.adapter.saveContact(this.saveUserContactClickListener.position, name.trim(), phoneCode.trim(), phone.trim(), email, organisationName, designation);
            }
        }
    }
}
