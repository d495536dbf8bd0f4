/*
 * Balance kind as one of three constants: regular, solo or duo.
 */
package com.calmelio.android.base.entities;

public enum BalanceType {
    REGULAR,
    SOLO,
    DUO
}
