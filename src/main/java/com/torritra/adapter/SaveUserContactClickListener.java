/*
 * Saves a receiving-side card's user into the device contacts when its save link is tapped.
 * Without WRITE_CONTACTS, it passes a SaveUserContactPermissionCallback to the fragment and
 * returns without saving on this tap. With the permission granted, it builds the name, email,
 * phone, phone code, company and title from the card's user and calls saveContact.
 */
package com.torritra.adapter;

import android.Manifest.permission;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.torritra.models.statecall.offline.User;

class SaveUserContactClickListener implements View.OnClickListener {
    final BusinessCardAdapter adapter;

    final int position;

    SaveUserContactClickListener(BusinessCardAdapter businessCardAdapter, int position) {
        this.adapter = businessCardAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (ContextCompat.checkSelfPermission(this.adapter.activity, permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            this.adapter.fragment.setPermissionListener(new SaveUserContactPermissionCallback(this));
            return;
        }
        // Unset fields stay "", which saveContact skips for the name, the phone and the
        // company/title pair.
        String name = "", email = "", phone = "", phoneCode = "", organisationName = "", designation = "";
        User user = null;
        if (this.adapter.businessCards.get(this.position).getUserList() != null) {
            user = this.adapter.businessCards.get(this.position).getUserList();
        }
        if (user != null) {
            // First "Lee" with a null last name gives "Lee"; if both parts are null, the name
            // stays empty.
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
            // The position is the one captured at bind time; only the name, phone code and phone
            // are trimmed.
            this.adapter.saveContact(this.position, name.trim(), phoneCode.trim(), phone.trim(), email, organisationName, designation);
        }
    }
}
