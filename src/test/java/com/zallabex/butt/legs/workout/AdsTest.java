package com.zallabex.butt.legs.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallabex.butt.legs.workout.ads.AppUtils;
import com.zallabex.butt.legs.workout.ads.UpdateChecker;
import com.zallabex.butt.legs.workout.billing.BillingResult;
import com.zallabex.butt.legs.workout.billing.Inventory;
import com.zallabex.butt.legs.workout.billing.InventoryFinishedListener;
import com.zallabex.butt.legs.workout.billing.Purchase;
import com.zallabex.butt.legs.workout.billing.PurchaseFinishedListener;
import com.zallabex.butt.legs.workout.model.UpdateInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** MainActivity with the network down, ads on as on a first start. */
    private static MainActivity open() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppUtils.ttsReady = true;
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Reads a field the app keeps to itself (private or package-private elsewhere). */
    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static boolean removeAdsShown(MainActivity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_remove_ads).isVisible();
    }

    private static boolean adsPref(Activity a) {
        return a.getSharedPreferences(a.getPackageName(), Context.MODE_PRIVATE).getBoolean("show ads", true);
    }

    @Test
    public void removeAdsFromMenuAnswersUnpaid() {
        MainActivity a = open();
        assertTrue(removeAdsShown(a));

        shadowOf(a).clickMenuItem(R.id.action_remove_ads);

        assertEquals("Purchase failed , please try again a later", ShadowToast.getTextOfLatestToast());
        assertTrue(AppUtils.ttsReady);
        assertTrue(adsPref(a));
        assertTrue(removeAdsShown(a));
    }

    @Test
    public void boughtRemoveAdsTurnsAdsOff() throws Exception {
        MainActivity a = open();
        shadowOf(a).clickMenuItem(R.id.action_remove_ads);
        Object manager = field(a, "purchaseManager");
        String sku = (String) field(manager, "skuRemoveAds");

        PurchaseFinishedListener purchaseListener = (PurchaseFinishedListener) field(manager, "purchaseListener");
        purchaseListener.onPurchaseFinished(new BillingResult(true), new Purchase(sku));
        assertFalse(AppUtils.ttsReady);
        assertFalse(adsPref(a));
        assertFalse(a.findViewById(R.id.view_ad).isShown());
        assertFalse(removeAdsShown(a));

        // Restored from the store at start: a failed query changes nothing, an inventory that owns the item turns ads off.
        a.getSharedPreferences(a.getPackageName(), Context.MODE_PRIVATE).edit().clear().commit();
        AppUtils.ttsReady = true;
        InventoryFinishedListener inventoryListener = (InventoryFinishedListener) field(manager, "inventoryListener");
        inventoryListener.onInventoryFinished(new BillingResult(false), null);
        assertTrue(AppUtils.ttsReady);
        Inventory inventory = new Inventory();
        inventory.addPurchase(new Purchase(sku));
        inventoryListener.onInventoryFinished(new BillingResult(true), inventory);
        assertFalse(AppUtils.ttsReady);
        assertFalse(adsPref(a));
    }

    @Test
    public void updateCheckOffersNewerVersion() {
        MainActivity a = open();
        showUpdate(a, "2.0.0");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String text = ((TextView) dialog.findViewById(R.id.text)).getText().toString();
        assertTrue(text, text.contains("2.0.0") && text.contains(a.getString(R.string.app_name)));

        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
        Intent market = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.zallabex.butt.legs.workout", market.getDataString());

        showUpdate(a, "2.0.0");
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());

        // The defaults (no answer from the network) show nothing.
        showUpdate(a, "1.0.0");
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    private static void showUpdate(MainActivity a, final String version) {
        new UpdateChecker(a) {
            {
                showUpdateResult(new UpdateInfo("com.zallabex.butt.legs.workout", version, ""));
            }
        };
    }

    @Test
    public void bannerStaysEmptyWhenBothNetworksFail() {
        MainActivity a = open();
        assertTrue(AppUtils.ttsReady);
        assertTrue(a.findViewById(R.id.view_ad).isShown());
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.view_ad)).getChildCount());
    }
}
