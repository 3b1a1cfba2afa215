/*
 * Drives the rating, feedback and exit screens through clicks and checks the intents they start,
 * the toasts they show and whether they finish. Each test starts its activity through the base
 * class helpers, acts on views found by id, then reads the next started intent or screen name.
 * Shadow calls grant the accounts permission and add a device account before the feedback screen
 * starts, because the screen fills the email field from that account.
 */
package com.garvaria.kycmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RatingBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Rate, feedback and exit. */
public class RateFeedbackExitTest extends AppTestBase {

    /**
     * A rating of 5 must send a view intent for the app's own store page. Lowering the rating to 2
     * on the same screen must open the feedback screen instead, so the cut-off lies above 2 and at
     * or below 5.
     */
    @Test
    public void highRatingOpensStorePageAndLowRatingOpensFeedback() {
        RateActivity rate = start(RateActivity.class);
        RatingBar bar = rate.findViewById(R.id.ratingBar);
        bar.setRating(5);
        rate.findViewById(R.id.btn_submit).performClick();
        Intent store = next();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.garvaria.kycmobile"), store.getData());

        bar.setRating(2);
        assertEquals(FeedBackActivity.class.getName(), click(rate, R.id.btn_submit));
    }

    /**
     * With the permission granted and one account present, the email field opens already filled
     * with that account's name. A valid submit wraps a mailto send intent in a chooser and clears
     * the text field. The back control then opens the skip screen and finishes the feedback
     * screen.
     */
    @Test
    public void feedbackPrefillsAccountAndMailsValidText() {
        shadowOf(app).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        shadowOf(AccountManager.get(app)).addAccount(new Account("reader@example.com", "com.google"));
        FeedBackActivity feedback = start(FeedBackActivity.class);
        EditText email = feedback.findViewById(R.id.etEmail);
        EditText text = feedback.findViewById(R.id.etText);
        assertEquals("reader@example.com", email.getText().toString());

        text.setText("Great guide");
        feedback.findViewById(R.id.tvSubmit).performClick();
        // The chooser carries the mail intent in EXTRA_INTENT, so the subject and body are read
        // from that inner intent.
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Feedbacks", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Great guide", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("", text.getText().toString());

        feedback.findViewById(R.id.iv_backpress).performClick();
        assertEquals(SkipActivity.class.getName(), nextScreen());
        assertTrue(feedback.isFinishing());
    }

    /**
     * The permission is granted but no account is added, so the email field starts empty.
     */
    @Test
    public void feedbackRefusesBadInputWithToastsAndIgnoresEmptyEmail() {
        shadowOf(app).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        FeedBackActivity feedback = start(FeedBackActivity.class);
        EditText email = feedback.findViewById(R.id.etEmail);
        EditText text = feedback.findViewById(R.id.etText);

        text.setText("Some text");
        feedback.findViewById(R.id.tvSubmit).performClick();
        // With text present and the email empty, the test requires that no toast appears at all,
        // not an email error.
        assertNull(ShadowToast.getTextOfLatestToast());

        email.setText("not-an-email");
        feedback.findViewById(R.id.tvSubmit).performClick();
        assertEquals("Please enter valid Email address.", ShadowToast.getTextOfLatestToast());

        email.setText("reader@example.com");
        text.setText("");
        feedback.findViewById(R.id.tvSubmit).performClick();
        assertEquals("Please enter text!", ShadowToast.getTextOfLatestToast());
        // None of the three refused submits may start an intent.
        assertNull(next());
    }

    @Test
    public void feedbackFillsEmailOnceAccountsPermissionIsGranted() {
        shadowOf(AccountManager.get(app)).addAccount(new Account("reader@example.com", "com.google"));
        FeedBackActivity feedback = start(FeedBackActivity.class);
        EditText email = feedback.findViewById(R.id.etEmail);
        assertEquals("", email.getText().toString());
        // The permission was never granted at start, so the field is still empty. Calling the
        // result callback directly with a granted result must fill it at that point.
        feedback.onRequestPermissionsResult(124, new String[]{Manifest.permission.GET_ACCOUNTS}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("reader@example.com", email.getText().toString());
    }

    @Test
    public void exitShowsAppGridThatOpensStoreAndReshufflesAndAsksToLeave() {
        ExitActivity exit = start(ExitActivity.class);
        RecyclerView grid = exit.findViewById(R.id.exit_recycler_view);
        MoreAppBannerAdapter1 adapter = (MoreAppBannerAdapter1) grid.getAdapter();
        assertEquals(24, adapter.getItemCount());
        // The list is copied because the click is expected to reorder the adapter's list in place;
        // comparing against the live list would always match.
        ArrayList<CommonAllApp> before = new ArrayList<>(adapter.horizontalList);

        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageview).performClick();
        assertEquals(Uri.parse("market://details?id=" + before.get(0).getPackageName()), next().getData());
        assertFalse(before.equals(adapter.horizontalList));

        // Either answer finishes the exit screen, so a fresh one is started to test the yes
        // button.
        exit.findViewById(R.id.btn_no).performClick();
        assertTrue(exit.isFinishing());
        ExitActivity leave = start(ExitActivity.class);
        leave.findViewById(R.id.btn_yes).performClick();
        assertTrue(leave.isFinishing());
    }
}
