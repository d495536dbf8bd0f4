/*
 * Budget period as one of two constants: monthly or weekly.
 */
package com.calmelio.android.base.model;

public enum BudgetType {
    MONTHLY,
    WEEKLY
}
