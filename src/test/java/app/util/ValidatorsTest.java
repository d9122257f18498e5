/*
 * Pins the phone, code, password and email checks of Validators and the phone masking of
 * MobileMasker. It covers how each one treats null, blank and empty input.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The input rules that the login, register and bind screens rest on. */
public class ValidatorsTest {

    @Test
    public void mobileNeedsElevenDigitsStartingWithOneAndNoExtraText() {
        assertTrue(Validators.INSTANCE.isMobileValid("13812345678"));
        assertFalse(Validators.INSTANCE.isMobileValid("10812345678"));   // second digit 0
        assertFalse(Validators.INSTANCE.isMobileValid("1381234567"));    // ten digits
        // A leading country code makes the check fail, so it accepts only the bare eleven digits.
        assertFalse(Validators.INSTANCE.isMobileValid("+8613812345678"));
        assertFalse(Validators.INSTANCE.isMobileValid(null));
    }

    @Test
    public void blankCodesAndPasswordsAreRejected() {
        assertTrue(Validators.INSTANCE.isCodeValid("1234"));
        assertFalse(Validators.INSTANCE.isCodeValid("   "));
        assertFalse(Validators.INSTANCE.isEmailPasswordValid(null));
        assertFalse(Validators.INSTANCE.isEmailValid(""));
    }

    @Test
    public void maskHidesTheMiddleFourDigits() {
        assertEquals("138****5678", MobileMasker.INSTANCE.maskMobile("13812345678"));
        // A value that is not a phone number, such as this email, comes back unchanged, and null
        // becomes the empty string.
        assertEquals("a@b.c", MobileMasker.INSTANCE.maskMobile("a@b.c"));
        assertEquals("", MobileMasker.INSTANCE.maskMobile(null));
    }
}
