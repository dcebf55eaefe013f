// Stand-in for the Play Store's in-app billing service (package com.android.vending, bound with the
// action com.android.vending.billing.InAppBillingService.BIND), which the served Play Billing library
// (com.android.billingclient:billing) connects to. There is no Play Store here: this Binder answers the
// service's calls (interface com.android.vending.billing.IInAppBillingService) for a store whose user
// has no way to pay. Every product asked for is listed as a subscription, a purchase flow opens and is
// never paid, so nothing is ever owned (unpaid). Only a test's own call can make a purchase succeed:
// payNextPurchase(token) makes the next purchase flow end bought, with that purchase token, as if the
// user had paid in the store.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class InAppBillingServiceStandIn extends Binder {
    public static final String PACKAGE = "com.android.vending";
    public static final String SERVICE = "com.android.vending.billing.InAppBillingService";
    public static final String ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    // Transaction codes of the service's interface, as the billing library calls them.
    static final int IS_BILLING_SUPPORTED = 1, GET_SKU_DETAILS = 2, GET_BUY_INTENT = 3, GET_PURCHASES = 4,
            GET_BUY_INTENT_EXTRA_PARAMS = 8, IS_BILLING_SUPPORTED_EXTRA_PARAMS = 10,
            GET_PURCHASES_EXTRA_PARAMS = 11, GET_SKU_DETAILS_EXTRA_PARAMS = 901;
    static final int OK = 0, BILLING_UNAVAILABLE = 3, ITEM_ALREADY_OWNED = 7;

    private final Context context;
    private final List<JSONObject> owned = new ArrayList<>();
    private String nextPaidToken;

    public InAppBillingServiceStandIn(Context context) {
        this.context = context;
    }

    /** A test's own call: the next purchase flow ends paid, and its purchase carries this token. */
    public synchronized void payNextPurchase(String purchaseToken) {
        nextPaidToken = purchaseToken;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        data.enforceInterface(DESCRIPTOR);
        int apiVersion = data.readInt();
        String packageName = data.readString();
        switch (code) {
            case IS_BILLING_SUPPORTED:
            case IS_BILLING_SUPPORTED_EXTRA_PARAMS: {
                String type = data.readString();
                reply.writeNoException();
                reply.writeInt(apiVersion >= 3 && ("subs".equals(type) || "inapp".equals(type)) ? OK : BILLING_UNAVAILABLE);
                return true;
            }
            case GET_SKU_DETAILS:
            case GET_SKU_DETAILS_EXTRA_PARAMS: {
                String type = data.readString();
                Bundle query = readBundle(data);
                writeBundle(reply, skuDetails(type, query == null ? null : query.getStringArrayList("ITEM_ID_LIST")));
                return true;
            }
            case GET_PURCHASES:
            case GET_PURCHASES_EXTRA_PARAMS: {
                String type = data.readString();
                writeBundle(reply, purchases(type));
                return true;
            }
            case GET_BUY_INTENT:
            case GET_BUY_INTENT_EXTRA_PARAMS: {
                String sku = data.readString();
                String type = data.readString();
                String developerPayload = data.readString();
                Bundle extras = code == GET_BUY_INTENT_EXTRA_PARAMS ? readBundle(data) : null;
                writeBundle(reply, buyIntent(packageName, sku, type, extras));
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    private Bundle skuDetails(String type, List<String> skus) {
        ArrayList<String> details = new ArrayList<>();
        if (skus != null) {
            for (String sku : skus) {
                try {
                    details.add(new JSONObject().put("productId", sku).put("type", type).put("title", sku)
                            .put("name", sku).put("description", "").put("skuDetailsToken", "details-" + sku).toString());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        Bundle out = response(OK);
        out.putStringArrayList("DETAILS_LIST", details);
        return out;
    }

    private synchronized Bundle purchases(String type) {
        ArrayList<String> items = new ArrayList<>(), data = new ArrayList<>(), signatures = new ArrayList<>();
        for (JSONObject purchase : owned) {
            if (!type.equals(purchase.optString("type"))) continue;
            items.add(purchase.optString("productId"));
            data.add(purchase.toString());
            signatures.add("");
        }
        Bundle out = response(OK);
        out.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", items);
        out.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        out.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return out;
    }

    /**
     * The store's checkout for sku, as the intent the library opens. Whether the user pays there is
     * decided here: only after payNextPurchase does the purchase become owned.
     */
    private synchronized Bundle buyIntent(String packageName, String sku, String type, Bundle extras) {
        for (JSONObject purchase : owned) {
            if (sku.equals(purchase.optString("productId"))) return response(ITEM_ALREADY_OWNED);
        }
        if (nextPaidToken != null) {
            try {
                JSONObject purchase = new JSONObject().put("orderId", "GPA.stand-in." + (owned.size() + 1))
                        .put("packageName", packageName).put("productId", sku).put("type", type)
                        .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                        .put("purchaseToken", nextPaidToken).put("autoRenewing", true).put("acknowledged", false);
                String accountId = extras == null ? null : extras.getString("accountId");
                if (accountId != null) purchase.put("obfuscatedAccountId", accountId);
                owned.add(purchase);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            nextPaidToken = null;
        }
        Intent checkout = new Intent(ACTION).setPackage(PACKAGE).putExtra("sku", sku);
        Bundle out = response(OK);
        out.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, checkout, PendingIntent.FLAG_IMMUTABLE));
        return out;
    }

    private static Bundle response(int code) {
        Bundle out = new Bundle();
        out.putInt("RESPONSE_CODE", code);
        out.putString("DEBUG_MESSAGE", "");
        return out;
    }

    private static Bundle readBundle(Parcel data) {
        return data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
    }

    private static void writeBundle(Parcel reply, Bundle bundle) {
        reply.writeNoException();
        reply.writeInt(1);
        bundle.writeToParcel(reply, 0);
    }
}
