/*
 * Models a BankID user whose constructor builds an inner UserInfo and fills in its name and
 * personal number. The progress status has no setter here and is only read. UserInfo is an inner,
 * non-static class, so each instance is bound to an enclosing BankIdUser.
 */
package com.calmelio.android.api.model;

import kotlin.jvm.internal.Intrinsics;

public final class BankIdUser {


    private String progressStatus;


    private UserInfo userInfo;

    /**
     * Both arguments must be non-null; only name and personal number are copied onto the new
     * UserInfo, so givenName and surName stay null.
     */
    public BankIdUser(String personalNumber, String name) {
        Intrinsics.checkNotNullParameter(personalNumber, "personalNumber");
        Intrinsics.checkNotNullParameter(name, "name");
        UserInfo info = new UserInfo();
        this.userInfo = info;
        Intrinsics.checkNotNull(info);
        info.setName(name);
        UserInfo userInfo = this.userInfo;
        Intrinsics.checkNotNull(userInfo);
        userInfo.setPersonalNumber(personalNumber);
    }

    public final String getProgressStatus() {
        return this.progressStatus;
    }


    public final class UserInfo {
        private String givenName;


        private String name;

        private String personalNumber;
        private String surName;

        /**
         * The null check on the enclosing instance is a Kotlin guard; a UserInfo can only be
         * created through a BankIdUser.
         */
        public UserInfo() {
            Intrinsics.checkNotNullParameter(BankIdUser.this, "this$0");
        }

        public final String getGivenName() {
            return this.givenName;
        }

        public final String getName() {
            return this.name;
        }

        public final String getPersonalNumber() {
            return this.personalNumber;
        }

        public final String getSurName() {
            return this.surName;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setPersonalNumber(String personalNumber) {
            this.personalNumber = personalNumber;
        }
    }

    public final UserInfo getUserInfo() {
        return this.userInfo;
    }

    public final void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
