package com.calmelio.android.base.database;

import androidx.room.RoomDatabase;

import unnamed.DaoD;
import unnamed.DaoE;
import unnamed.DaoF;
import unnamed.DaoG;
import unnamed.DaoH;
import unnamed.DaoI;
import unnamed.DaoJ;
import unnamed.DaoK;
import unnamed.DaoL;
import unnamed.DaoM;
import unnamed.DaoN;
import unnamed.DaoO;
import unnamed.DaoP;
import unnamed.DaoQ;
import unnamed.DaoR;
import unnamed.DaoS;
import unnamed.DaoT;
import unnamed.DaoU;
import unnamed.DefaultConstructorMarker;

/**
 * Room database holding the DAOs; each abstract getter is implemented by the generated subclass,
 * so adding a DAO here needs only a new abstract method.
 */
public abstract class AppLocalStorage extends RoomDatabase {
    static {
        // Instantiated once at class load; the companion exposes no members.
        new Companion(null);
    }

    public static final class Companion {
        
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
    
    public abstract DaoD getDaoD();
    
    public abstract DaoE getDaoE();
    
    public abstract DaoF getDaoF();
    
    public abstract DaoG getDaoG();
    
    public abstract DaoH getDaoH();
    
    public abstract DaoI getDaoI();
    
    public abstract DaoJ getDaoJ();
    
    public abstract DaoK getDaoK();
    
    public abstract DaoL getDaoL();
    
    public abstract DaoM getDaoM();
    
    public abstract DaoN getDaoN();
    
    public abstract DaoO getDaoO();
    
    public abstract DaoP getDaoP();
    
    public abstract DaoQ getDaoQ();
    
    public abstract DaoR getDaoR();
    
    public abstract DaoS getDaoS();
    
    public abstract DaoT getDaoT();
    
    public abstract DaoU getDaoU();
}
