/*
 * Helpers for a result encoded as a plain Object. A Failure wrapping a Throwable means failure,
 * and any other value, including null, means success. create returns its argument unchanged, so a
 * success value carries no wrapper. exceptionOrNull, isFailure and isSuccess all decide with a
 * single instanceof Failure test.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class KotlinResult<T> implements Serializable {
   public static final Companion Companion = new Companion(null);

   /**
    * Example: a Failure wrapping e yields e, while "x" or null yields null.
    */
   public static final Throwable exceptionOrNull(Object value) {
      return value instanceof Failure ? ((Failure) value).exception : null;
   }

   public static final boolean isFailure(Object value) {
      return value instanceof Failure;
   }

   public static final boolean isSuccess(Object value) {
      return !(value instanceof Failure);
   }

   public static Object create(Object value) {
      return value;
   }

   /**
    * Requires a non-null exception. Equality and hash follow the wrapped Throwable, so two
    * Failures are equal exactly when their exceptions are equal.
    */
   public static final class Failure implements Serializable {
      public final Throwable exception;

      public Failure(Throwable exception) {
         Intrinsics.checkNotNullParameter(exception, "exception");
         this.exception = exception;
      }

      @Override
      public boolean equals(Object other) {
         return other instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure) other).exception);
      }

      @Override
      public int hashCode() {
         return this.exception.hashCode();
      }

      @Override
      public String toString() {
         return "Failure(" + this.exception + ')';
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
