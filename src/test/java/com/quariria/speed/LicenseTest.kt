package com.quariria.speed

import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.widget.Button
import com.quariria.speed.data.SecretStrings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LicenseTest {

    /**
     * Clicks, then waits for the status to leave its waiting text. While the text still contains
     * "server", it runs the main looper and sleeps 10 ms, up to 200 times, which is about two
     * seconds of real time. The sleep gives work done outside the main looper time to post its
     * result. After the last try the text is returned as it stands, so a status stuck on the
     * server text fails the caller's assert.
     */
    private fun statusAfter(rig: Rig, button: Button): String {
        button.performClick()
        repeat(200) {
            idle()
            if (!rig.ui.tvLicenseStatus.text.contains("server")) return rig.ui.tvLicenseStatus.text.toString()
            Thread.sleep(10)
        }
        return rig.ui.tvLicenseStatus.text.toString()
    }

    @Test
    fun machineCodeShowsAndCopies() {
        val rig = Rig()
        val code = rig.ui.etMachineCode.text.toString()
        assertTrue(code.matches(Regex("[0-9A-F]{4}(-[0-9A-F]{4}){3}")))
        assertEquals(code, rig.ui.etMachineCodeDrawer.text.toString())
        rig.ui.btnCopyMachineCodeDrawer.performClick()
        val clipboard = rig.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun everyLicenceRequestIsRefused() {
        val rig = Rig()
        // With the key field still empty, the click gives only a toast.
        rig.ui.btnActivateKey.performClick()
        assertEquals("Enter an activation key", ShadowToast.getTextOfLatestToast())

        rig.ui.etActivationKey.setText("ABCD-EFGH-1234")
        // All three buttons use the one key in the field. Each must end refused, and the drawer's
        // status must match the main one.
        for (button in listOf(rig.ui.btnActivateKey, rig.ui.btnRequestLicenseDrawer, rig.ui.btnRetrieveLicense)) {
            assertEquals("Licence: refused", statusAfter(rig, button))
            assertEquals("Licence: refused", rig.ui.tvLicenseStatusDrawer.text.toString())
        }

        rig.ui.btnBuyLicense.performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(rig.activity).nextStartedActivity.action)
    }

    @Test
    fun limitsAboveTwentyFiveNeedTheLicence() {
        val rig = Rig().connect()
        rig.bike.commands.clear()
        rig.ui.etCustomLimit.setText("30")
        for (button in listOf(rig.ui.btn48, rig.ui.btnSetCustom)) {
            button.performClick()
            idle()
            assertEquals("Limits above 25 km/h need an active licence", ShadowToast.getTextOfLatestToast())
        }
        // The commands were cleared after connect, so an empty list shows that neither refused
        // limit wrote anything.
        assertEquals(emptyList<Int>(), rig.bike.commands)
        rig.ui.btn25Legal.performClick()
        idle()
        assertEquals(25, rig.bike.speedLimit)
        assertEquals(1, rig.bike.commands.size)
    }

    @Test
    fun verifySignatureNeedsASigningCertificate() {
        val rig = Rig()
        val signed = PackageInfo().apply {
            packageName = "com.example.signed"
            signingInfo = SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature("0102030405"))) }
        }
        shadowOf(rig.app.packageManager).installPackage(signed)
        val unsigned = PackageInfo().apply { packageName = "com.example.unsigned" }
        shadowOf(rig.app.packageManager).installPackage(unsigned)
        // The wrapper changes only the package name that verifySignature reads, so each call looks
        // up one of the two installed packages.
        fun contextOf(pkg: String) = object : ContextWrapper(rig.app) { override fun getPackageName() = pkg }
        assertTrue(SecretStrings.verifySignature(contextOf("com.example.signed")))
        // A package with no signingInfo gives false.
        assertFalse(SecretStrings.verifySignature(contextOf("com.example.unsigned")))
    }
}
