/*
 * Checked exception that adds no fields or constructors to Exception.
 */
package com.calmelio.android.base.exception;

public final class PFCCurrencyException extends Exception {
}
