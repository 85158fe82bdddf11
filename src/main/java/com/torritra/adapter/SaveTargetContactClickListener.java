/*
 * Saves a request-side card's target into the device contacts when its save link is tapped.
 * Without WRITE_CONTACTS, it gives a SaveTargetContactPermissionCallback to the fragment, and that
 * callback gathers the same fields once the permission result is true. With the permission
 * granted, it gathers the fields here and calls saveContact directly.
 */
package com.torritra.adapter;

import android.Manifest.permission;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.torritra.models.statecall.offline.Target;

class SaveTargetContactClickListener implements View.OnClickListener {
    final BusinessCardAdapter adapter;
    final int position;

    SaveTargetContactClickListener(BusinessCardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (ContextCompat.checkSelfPermission(this.adapter.activity, permission.WRITE_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            // This tap saves nothing; the save runs only if the callback later receives true.
            this.adapter.fragment.setPermissionListener(new SaveTargetContactPermissionCallback(this));
        } else {
            // Missing fields default to "", which saveContact treats as absent for the name, the
            // phone and the company/title pair.
            String name = "", email = "", phone = "", phoneCode = "", organisationName = "", designation = "";
            Target target = null;
            if (this.adapter.businessCards.get(this.position).getTarget() != null) {
                target = this.adapter.businessCards.get(this.position).getTarget();
            }
            if (target != null) {
                // Unlike the bind, only the whole name is trimmed: first "Ana" and last "Ruiz"
                // give "Ana Ruiz", and a single part is used on its own.
                if (target.getFirstName() != null && target.getLastName() != null) {
                    name = target.getFirstName() + " " + target.getLastName();
                } else if (target.getFirstName() != null) {
                    name = target.getFirstName();
                } else if (target.getLastName() != null) {
                    name = target.getLastName();
                }
                if (target.getEmail() != null) {
                    email = target.getEmail();
                }
                if (target.getPhone() != null) {
                    phone = target.getPhone();
                }
                if (target.getPhoneCode() != null) {
                    phoneCode = target.getPhoneCode();
                }

                if (target.getOrganisationName() != null) {
                    organisationName = target.getOrganisationName();
                }
                if (target.getDesignation() != null) {
                    designation = target.getDesignation();
                }
                // The name, phone code and phone are trimmed, while email, company and title are
                // passed as stored; a card without a target saves nothing.
                this.adapter.saveContact(this.position, name.trim(), phoneCode.trim(), phone.trim(), email, organisationName, designation);
            }
        }
    }
}
