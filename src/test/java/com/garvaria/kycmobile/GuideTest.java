/*
 * Walks the KYC guide: first the entry screen's buttons, then each of the five steps. For each
 * step it checks that the step shows its static text, that each of its buttons opens the listed
 * neighbour, and that both back routes return to KycBtnActivity.
 */
package com.garvaria.kycmobile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;

/** The step-by-step KYC guide. */
public class GuideTest extends AppTestBase {

    @Test
    public void stepsShowTheirTextsMoveAsTheirButtonsSayAndLeadBackToTheEntry() {
        KycBtnActivity entry = start(KycBtnActivity.class);
        // The start button opens step 1, directly or after the interstitial helper settles.
        assertEquals(CompleteStep1.class.getName(), click(entry, R.id.btn_kyc_start));
        assertEquals(StartActivity.class.getName(), click(entry, R.id.back));
        entry.onBackPressed();
        assertEquals(StartActivity.class.getName(), nextScreen());

        // screen, its text view, its text, then pairs of (button, screen it opens)
        Object[][] steps = {
                {CompleteStep1.class, R.id.txtStep1, CompleteStep1.strTxt, R.id.nextstep1, CompleteStep2.class},
                {CompleteStep2.class, R.id.txtStep2, CompleteStep2.strStep2, R.id.nextstep2, CompleteStep3.class, R.id.prestep2, CompleteStep1.class},
                {CompleteStep3.class, R.id.txtStep3, CompleteStep3.strStep3, R.id.nextstep3, CompleteStep4.class, R.id.prestep3, CompleteStep2.class},
                {CompleteStep4.class, R.id.txtStep4, CompleteStep4.strStep4, R.id.nextstep4, CompleteStep5.class, R.id.prestep4, CompleteStep3.class},
                {CompleteStep5.class, R.id.txtStep5, CompleteStep5.strStep5, R.id.firststep5, CompleteStep1.class, R.id.prestep5, CompleteStep4.class},
        };
        // For step 1 the only pair is (nextstep1, step 2); the middle steps add a previous pair,
        // and step 5's first button goes back to step 1.
        for (Object[] step : steps) {
            Activity screen = start((Class<? extends Activity>) step[0]);
            assertEquals(step[2], ((TextView) screen.findViewById((Integer) step[1])).getText().toString());
            // Index 3 onward holds (button, screen) pairs, so i advances by two.
            for (int i = 3; i < step.length; i += 2) {
                assertEquals(((Class<?>) step[i + 1]).getName(), click(screen, (Integer) step[i]));
            }
            assertEquals(KycBtnActivity.class.getName(), click(screen, R.id.back));
            // Hardware back also starts the entry screen.
            screen.onBackPressed();
            assertEquals(KycBtnActivity.class.getName(), nextScreen());
        }
    }
}
