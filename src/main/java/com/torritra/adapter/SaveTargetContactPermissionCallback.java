/*
 * Runs the target-side contact save after the permission result arrives, and only when isOk is
 * true. It reads businessCards at the listener's position at that moment, so it saves whatever
 * entry is there then. It builds the same fields as SaveTargetContactClickListener before calling
 * saveContact.
 */
package com.torritra.adapter;

import com.torritra.models.statecall.offline.Target;

class SaveTargetContactPermissionCallback implements BusinessCardAdapter.PermissionResultCallback {
    final SaveTargetContactClickListener saveTargetContactClickListener;

    SaveTargetContactPermissionCallback(SaveTargetContactClickListener saveTargetContactClickListener) {
        this.saveTargetContactClickListener = saveTargetContactClickListener;
    }

    @Override
    public void onResult(boolean isOk) {
        if (isOk) {
            String name = "", email = "", phone = "", phoneCode = "", organisationName = "", designation = "";
            Target target = null;
            if (this.saveTargetContactClickListener.adapter.businessCards.get(this.saveTargetContactClickListener.position).getTarget() != null) {
                target = this.saveTargetContactClickListener.adapter.businessCards.get(this.saveTargetContactClickListener.position).getTarget();
            }
            if (target != null) {
                // If both name parts are null, the name stays "" and saveContact writes no name
                // row.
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
                // A card without a target saves nothing, and only the name, phone code and phone
                // are trimmed.
                this.saveTargetContactClickListener.adapter.saveContact(this.saveTargetContactClickListener.position, name.trim(), phoneCode.trim(), phone.trim(), email, organisationName, designation);
            }
        }
    }
}
