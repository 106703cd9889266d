/*
 * Robolectric tests build an APK through the app's menu and inspect the result. The build helper
 * opens the build dialog, optionally turns on asset encryption, and waits up to 60 s for the given
 * result text. The success test checks the installer intent, the signatures, the binary manifest
 * and that the page is stored only encrypted. The other test checks that a bad package name stops
 * the build.
 */
package com.brimevo

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.android.apksig.ApkVerifier
import com.android.apksig.internal.apk.AndroidBinXmlParser
import com.brimevo.core.apkbuilder.AssetCipher
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.WebApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class BuildApkTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun build(app: WebApp, encrypt: Boolean, expected: String) {
        TestApp.launch(app)
        compose.onNodeWithContentDescription("更多").performClick()
        compose.onNodeWithText("构建APK").performClick()
        if (encrypt) compose.onNodeWithText("加密资源").performClick()
        compose.onNodeWithText("构建").performClick()
        compose.waitUntil(timeoutMillis = 60_000) {
            compose.onAllNodesWithText(expected, substring = true).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun buildsEncryptedSignedApkAndStartsInstaller() {
        val html = "<html><body>SECRET-PAGE</body></html>"
        build(
            TestApp.htmlApp(1, "Demo", html).copy(
                packageName = "com.example.demo",
                apkExportConfig = ApkExportConfig(customVersionName = "2.3.4", customVersionCode = 42)
            ), encrypt = true, expected = "APK 构建成功，正在启动安装..."
        )
        val intent = shadowOf(TestApp.context as Application).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", intent.type)
        // The APK file is named after the package name.
        assertEquals("com.example.demo.apk", intent.data!!.lastPathSegment)
        val apk = File(TestApp.context.getExternalFilesDir(null), "apk/com.example.demo.apk")
        // Checked from platform 23 up, the APK must verify under both the v1 and v2 signing
        // schemes.
        val verified = ApkVerifier.Builder(apk).setMinCheckedPlatformVersion(23).build().verify()
        assertTrue(verified.errors.toString(), verified.isVerified && verified.isVerifiedUsingV1Scheme && verified.isVerifiedUsingV2Scheme)
        ZipFile(apk).use { zip ->
            val attrs = mutableListOf<String>()
            val parser = AndroidBinXmlParser(ByteBuffer.wrap(zip.getInputStream(zip.getEntry("AndroidManifest.xml")).readBytes()))
            // Walks every element of the binary manifest, collecting each attribute as name=value.
            while (parser.next() != AndroidBinXmlParser.EVENT_END_DOCUMENT) {
                for (i in 0 until parser.attributeCount) attrs += parser.getAttributeName(i) + "=" + parser.getAttributeStringValue(i)
            }
            assertTrue(attrs.toString(), attrs.containsAll(listOf("package=com.example.demo", "versionName=2.3.4",
                "versionCode=42", "name=com.brimevo.MainActivity", "authorities=com.example.demo.fileprovider")))
            val page = zip.getInputStream(zip.getEntry("assets/${AssetCipher.DIR}/files/index.html${AssetCipher.SUFFIX}")).readBytes()
            // The page entry has the cipher suffix and decrypts back to the exact HTML.
            assertEquals(html, String(AssetCipher.decrypt(page)))
            assertNull("the signing key stays home", zip.getEntry("assets/brimevo.keystore"))
            // Reading raw bytes as ISO-8859-1 maps each byte to one char, so the plain page text
            // must appear in no entry.
            for (e in zip.entries()) assertTrue(e.name, "SECRET-PAGE" !in String(zip.getInputStream(e).readBytes(), Charsets.ISO_8859_1))
        }
    }

    @Test
    fun refusesInvalidPackageName() {
        // A name that starts with a digit is refused with an error text, and no installer is
        // started.
        build(TestApp.htmlApp(2, "Bad").copy(packageName = "1bad.name"), encrypt = false, expected = "构建失败: 无效的包名")
        assertNull(shadowOf(TestApp.context as Application).nextStartedActivity)
    }
}
