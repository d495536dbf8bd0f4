/*
 * Declares the app's Room database as an abstract RoomDatabase subclass whose members are abstract
 * accessors, one per DAO type, plus an empty Companion. Room's annotation processor builds the
 * concrete subclass and implements each accessor, so callers holding a database instance call an
 * accessor to reach one group of queries. Adding, removing or retyping an accessor changes what
 * the generated implementation has to provide.
 */
package com.calmelio.android.base.database;

import androidx.room.RoomDatabase;

import unnamed.GoalDao;
import unnamed.GoalTransactionDao;
import unnamed.CategoryDao;
import unnamed.CreditDebtViewModel;
import unnamed.FamilySubscriptionDao;
import unnamed.CategoryTransactionDao;
import unnamed.BalanceDao;
import unnamed.GroupDao;
import unnamed.GroupTransactionDao;
import unnamed.OwnTransactionDao;
import unnamed.KidTransactionDao;
import unnamed.PaydayDao;
import unnamed.WidgetDao;
import unnamed.CreditServiceStateDao;
import unnamed.CreditDao;
import unnamed.KidDao;
import unnamed.CreditTermsDao;
import unnamed.FlexServiceDao;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AppLocalStorage extends RoomDatabase {
    static {
        // The static initializer builds a Companion and keeps no reference to it.
        new Companion(null);
    }

    public static final class Companion {
        
        public Companion() {
        }

        /**
         * The DefaultConstructorMarker argument is ignored; this constructor only delegates to the
         * no-argument one, and the static block calls it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
    
    public abstract GoalDao goalDao();
    
    public abstract GoalTransactionDao goalTransactionDao();
    
    public abstract CategoryDao categoryDao();
    
    public abstract CreditDebtViewModel creditDebtViewModel();
    
    public abstract FamilySubscriptionDao familySubscriptionDao();
    
    public abstract CategoryTransactionDao categoryTransactionDao();
    
    public abstract BalanceDao balanceDao();
    
    public abstract GroupDao groupDao();
    
    public abstract GroupTransactionDao groupTransactionDao();
    
    public abstract OwnTransactionDao ownTransactionDao();
    
    public abstract KidTransactionDao kidTransactionDao();
    
    public abstract PaydayDao paydayDao();
    
    public abstract WidgetDao widgetDao();
    
    public abstract CreditServiceStateDao creditServiceStateDao();
    
    public abstract CreditDao creditDao();
    
    public abstract KidDao kidDao();
    
    public abstract CreditTermsDao creditTermsDao();
    
    public abstract FlexServiceDao flexServiceDao();
}
