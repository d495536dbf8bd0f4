/*
 * Card form as one of three constants: unknown, physical or virtual.
 */
package com.calmelio.android.base.entities;

public enum MarqetaCardType {
    UNKNOWN,
    PHYSICAL,
    VIRTUAL
}
