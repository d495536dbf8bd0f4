/*
 * Keeps the shared transaction columns in one place so that every DAO writes and reads them the
 * same way. NAMES and PLACEHOLDERS go into an INSERT, bindCommon fills those placeholders in the
 * same order, and Row reads a cursor row back by column name. Nested objects are flattened into
 * prefixed columns on write and rebuilt on read, and an object comes back as null only when all of
 * its columns are null. NAMES, COUNT, bindCommon and the column names in Row must all change
 * together.
 */
package com.calmelio.android.base.database;

import static com.calmelio.android.base.database.EntityColumns.amount;
import static com.calmelio.android.base.database.EntityColumns.bind;
import static com.calmelio.android.base.database.EntityColumns.bindJson;
import static com.calmelio.android.base.database.EntityColumns.bool;
import static com.calmelio.android.base.database.EntityColumns.date;
import static com.calmelio.android.base.database.EntityColumns.json;
import static com.calmelio.android.base.database.EntityColumns.string;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.calmelio.android.base.entities.AccountOwner;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.entities.AutomatedSavings;
import com.calmelio.android.base.entities.GroupShort;
import com.calmelio.android.base.entities.TransferParty;
import com.calmelio.android.base.model.Account;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import unnamed.TransactionItem;

/**
 * The columns that the transaction tables (own, group, kid, category and goal transactions) have
 * in common, with the embedded owners, transfer parties and automated savings flattened under
 * their prefixes.
 */
final class TransactionColumns {
    /**
     * This order is the binding order of bindCommon, not the field order of Row; each Amount is
     * two columns (number, then currency code) and each owner is two (ucid, then name).
     */
    static final String NAMES = "`id`,`type`,`referenceNumber`,`status`,`merchantName`,`merchantAddress`,"
            + "`merchantCountry`,`transactionDate`,`clearingDate`,`exchangeRate`,`weight`,`category`,`description`,"
            + "`withdrawAccountNumber`,`groupable`,`groups`,`transferId`,`customerReferenceNumber`,`partPaymentState`,"
            + "`billing_amount_number`,`billing_amount_currencyCode`,`original_amount_number`,"
            + "`original_amount_currencyCode`,`added_by_ucid`,`added_by_name`,`owned_by_ucid`,`owned_by_name`,"
            + "`transfer_from_customerucid`,`transfer_from_customername`,`transfer_from_accountid`,"
            + "`transfer_from_accounttype`,`transfer_to_customerucid`,`transfer_to_customername`,"
            + "`transfer_to_accountid`,`transfer_to_accounttype`,`automated_savings_id`,"
            + "`automated_savings_transactionDate`,`automated_savings_saved_amount_number`,"
            + "`automated_savings_saved_amount_currencyCode`,`automated_savings_total_amount_number`,"
            + "`automated_savings_total_amount_currencyCode`";
    /**
     * The number of names in NAMES; PLACEHOLDERS is built from it, so it must change whenever a
     * column is added or removed.
     */
    static final int COUNT = 41;
    /**
     * new char[40] is forty NUL characters, each replaced by ",?", which gives "?" followed by
     * forty ",?": 41 placeholders in all.
     */
    static final String PLACEHOLDERS = "?" + new String(new char[COUNT - 1]).replace("\0", ",?");
    /**
     * The generic type List<GroupShort> captured for Gson; bindJson and json share it, so the
     * stored JSON reads back as the same list type.
     */
    static final Type GROUPS = new TypeToken<List<GroupShort>>() { }.getType();

    private TransactionColumns() {
    }

    /** Binds the common columns, in the order of NAMES, from index first on. */
    static void bindCommon(SupportSQLiteStatement stmt, int first, TransactionItem tx) {
        // With first = 2, id to partPaymentState take 2 to 20, billing amount takes 21-22 and
        // original amount 23-24. Added by takes 25-26, owned by 27-28, transfer from 29-32 and
        // transfer to 33-36. Savings id is 37, savings date 38, saved amount 39-40 and total
        // amount 41-42, so the last index is first + 40.
        int i = first;
        bind(stmt, i++, tx.getId());
        bind(stmt, i++, tx.getType());
        bind(stmt, i++, tx.getReferenceNumber());
        bind(stmt, i++, tx.getStatus());
        bind(stmt, i++, tx.getMerchantName());
        bind(stmt, i++, tx.getMerchantAddress());
        bind(stmt, i++, tx.getMerchantCountry());
        bind(stmt, i++, tx.getTransactionDate());
        bind(stmt, i++, tx.getClearingDate());
        bind(stmt, i++, tx.getExchangeRate());
        bind(stmt, i++, tx.getWeight());
        bind(stmt, i++, tx.getCategory());
        bind(stmt, i++, tx.getDescription());
        bind(stmt, i++, tx.getWithdrawAccountNumber());
        bind(stmt, i++, tx.getGroupable());
        bindJson(stmt, i++, tx.getGroups(), GROUPS);
        bind(stmt, i++, tx.getTransferId());
        bind(stmt, i++, tx.getCustomerReferenceNumber());
        bind(stmt, i++, tx.getPartPaymentState());
        // Each Amount fills two slots, so the index jumps by two after it instead of by one.
        bind(stmt, i, tx.getBillingAmount());
        bind(stmt, i += 2, tx.getOriginalAmount());
        // bindOwner and bindParty take the start index and return the next free one, so the calls
        // chain.
        i = bindOwner(stmt, i + 2, tx.getAddedBy());
        i = bindOwner(stmt, i, tx.getOwnedBy());
        i = bindParty(stmt, i, tx.getTransferFrom());
        i = bindParty(stmt, i, tx.getTransferTo());
        AutomatedSavings savings = tx.getAutomatedSavings();
        // With no automated savings every savings column is bound null. Each conditional keeps the
        // type of its getter, so the same bind overloads are chosen as when savings exist.
        bind(stmt, i++, savings == null ? null : savings.getId());
        bind(stmt, i++, savings == null ? null : savings.getTransactionDate());
        bind(stmt, i, savings == null ? null : savings.getSavedAmount());
        bind(stmt, i + 2, savings == null ? null : savings.getTotalAmount());
    }

    /**
     * A null owner binds null to both of its columns, which keeps the later indices in place.
     */
    private static int bindOwner(SupportSQLiteStatement stmt, int i, AccountOwner owner) {
        bind(stmt, i, owner == null ? null : owner.getUcid());
        bind(stmt, i + 1, owner == null ? null : owner.getName());
        return i + 2;
    }

    private static int bindParty(SupportSQLiteStatement stmt, int i, TransferParty party) {
        // The customer takes the first two slots and the account id and type the next two,
        // matching the customer-then-account order of the transfer columns in NAMES.
        i = bindOwner(stmt, i, party == null ? null : party.getCustomer());
        Account account = party == null ? null : party.getAccount();
        bind(stmt, i, account == null ? null : account.getId());
        bind(stmt, i + 1, account == null ? null : account.getType());
        return i + 2;
    }

    /**
     * Both columns null reads back as no owner, while one non-null column is enough to build one.
     * An owner whose ucid and name are both null is therefore stored but comes back as null.
     */
    private static AccountOwner owner(Cursor c, String prefix) {
        String ucid = string(c, prefix + "ucid");
        String name = string(c, prefix + "name");
        return ucid == null && name == null ? null : new AccountOwner(ucid, name);
    }

    private static TransferParty party(Cursor c, String prefix) {
        // For the prefix "transfer_from_" this reads transfer_from_customerucid and
        // transfer_from_customername, the names that bindParty writes.
        AccountOwner customer = owner(c, prefix + "customer");
        String accountId = string(c, prefix + "accountid");
        String accountType = string(c, prefix + "accounttype");
        Account account = accountId == null && accountType == null ? null : new Account(accountId, accountType);
        // The party is null only when neither the customer nor the account columns hold a value.
        return customer == null && account == null ? null : new TransferParty(customer, account);
    }

    /** The common columns of the cursor's current row. */
    static final class Row {
        final String id;
        final String type;
        final String referenceNumber;
        final String status;
        final Amount billingAmount;
        final Amount originalAmount;
        final String merchantName;
        final String merchantAddress;
        final String merchantCountry;
        final Date transactionDate;
        final Date clearingDate;
        final String exchangeRate;
        final String weight;
        final String category;
        final String description;
        final String withdrawAccountNumber;
        final Boolean groupable;
        final List<GroupShort> groups;
        final AccountOwner addedBy;
        final AccountOwner ownedBy;
        final String transferId;
        final TransferParty transferFrom;
        final TransferParty transferTo;
        final AutomatedSavings automatedSavings;
        final String customerReferenceNumber;
        final String partPaymentState;

        /**
         * Each column is looked up by name, so the order of the cursor's columns does not matter
         * and table-specific columns may sit among them.
         */
        Row(Cursor c) {
            id = string(c, "id");
            type = string(c, "type");
            referenceNumber = string(c, "referenceNumber");
            status = string(c, "status");
            billingAmount = amount(c, "billing_amount_");
            originalAmount = amount(c, "original_amount_");
            merchantName = string(c, "merchantName");
            merchantAddress = string(c, "merchantAddress");
            merchantCountry = string(c, "merchantCountry");
            transactionDate = date(c, "transactionDate");
            clearingDate = date(c, "clearingDate");
            exchangeRate = string(c, "exchangeRate");
            weight = string(c, "weight");
            category = string(c, "category");
            description = string(c, "description");
            withdrawAccountNumber = string(c, "withdrawAccountNumber");
            groupable = bool(c, "groupable");
            List<GroupShort> stored = json(c, "groups", GROUPS);
            // A null groups column reads as an empty list, so groups is never null.
            groups = stored == null ? Collections.emptyList() : stored;
            addedBy = owner(c, "added_by_");
            ownedBy = owner(c, "owned_by_");
            transferId = string(c, "transferId");
            transferFrom = party(c, "transfer_from_");
            transferTo = party(c, "transfer_to_");
            String savingsId = string(c, "automated_savings_id");
            Date savingsDate = date(c, "automated_savings_transactionDate");
            Amount saved = amount(c, "automated_savings_saved_amount_");
            Amount total = amount(c, "automated_savings_total_amount_");
            // The result is null only if all four savings parts are null; the constructor takes
            // the two amounts before the date.
            automatedSavings = savingsId == null && savingsDate == null && saved == null && total == null
                    ? null : new AutomatedSavings(savingsId, saved, total, savingsDate);
            customerReferenceNumber = string(c, "customerReferenceNumber");
            partPaymentState = string(c, "partPaymentState");
        }
    }
}
