/*
 * Caches one billing record per id in the default Realm and formats it for display. insertOrUpdate
 * follows the same pattern as the other Realm classes. It compares the incoming model with the
 * stored row, returns early when they match, and otherwise fetches or creates the row inside a
 * transaction and copies every field. getTotalAmount and getNextBillingDate turn the stored
 * integers into display strings.
 */
package com.dravador.namola.data.realm;

import android.text.format.DateFormat;

import com.dravador.namola.data.model.SubscriptionBilling;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Locale;

public class RealmSubscriptionBilling extends RealmObject {

    @PrimaryKey @Index
    public int id;

    public int amount;
    /**
     * Seconds since the epoch, with 0 meaning no date is set.
     */
    public int nextBillingTimestamp;
    public int paymentMethod;
    public int minMembers;
    public int maxMembers;
    public String iapPlan;

    public RealmSubscriptionBilling() {}

    public static RealmSubscriptionBilling getById(Realm realm, int id) {
        return realm.where(RealmSubscriptionBilling.class).equalTo("id", id)
                .findFirst();
    }

    public static void insertOrUpdate(SubscriptionBilling subBilling) {
        Realm realm = Realm.getDefaultInstance();

        RealmSubscriptionBilling realmSubBilling = getById(realm, subBilling.id);

        // If any compared value differs, or no row exists yet, the method falls through to the
        // write.
        if (realmSubBilling != null && subBilling.amount == realmSubBilling.amount &&
                subBilling.nextBillingTimestamp == realmSubBilling.nextBillingTimestamp &&
                subBilling.paymentMethod == realmSubBilling.paymentMethod &&
                subBilling.minMembers == realmSubBilling.minMembers &&
                subBilling.maxMembers == realmSubBilling.maxMembers &&
                subBilling.iapPlan.equals(realmSubBilling.iapPlan)) {
            realm.close();
            return;
        }

        try {
            realm.beginTransaction();

            realmSubBilling = getById(realm, subBilling.id);

            if (realmSubBilling == null) {
                // The id goes to createObject because a Realm primary key cannot be set later.
                realmSubBilling = realm.createObject(RealmSubscriptionBilling.class, subBilling.id);
            }

            realmSubBilling.amount = subBilling.amount;
            realmSubBilling.nextBillingTimestamp = subBilling.nextBillingTimestamp;
            realmSubBilling.paymentMethod = subBilling.paymentMethod;
            realmSubBilling.minMembers = subBilling.minMembers;
            realmSubBilling.maxMembers = subBilling.maxMembers;
            realmSubBilling.iapPlan = subBilling.iapPlan;

            realm.commitTransaction();
        } catch (Exception e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }

        realm.close();
    }

    /**
     * amount is in cents. For example, 123456 becomes 1234.56, which formats as "R 1,234.56".
     */
    public String getTotalAmount() {
        if (amount == 0){
            // Zero returns a fixed string, while other values get grouping and decimal symbols
            // from the device's default locale through DecimalFormat.
            return "R 0.00";
        }
        double rands = amount / 100.0;

        DecimalFormat formatter = new DecimalFormat("R ###,###,##0.00");

        return formatter.format(rands);
    }

    public String getNextBillingDate() {
        if (nextBillingTimestamp == 0) {
            return "N/A";
        }
        java.util.Calendar cal = Calendar.getInstance 
                (Locale.ENGLISH);
        // Multiplying by 1000L keeps the millisecond value in long range, and the date is
        // formatted in the device's time zone.
        cal.setTimeInMillis(nextBillingTimestamp * 1000L);
        String date = DateFormat.format("dd MMM yyyy", cal).toString();
        return date;
    }
}
