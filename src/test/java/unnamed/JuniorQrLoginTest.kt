package unnamed

import android.Manifest
import android.hardware.Camera
import android.view.SurfaceView
import android.view.View
import com.calmelio.android.R
import com.calmelio.android.api.entities.CreateSessionRequest
import com.calmelio.android.app.PFCApp
import com.calmelio.android.app.TestPFCApp
import com.calmelio.android.backend.BackendStandIn
import com.calmelio.android.ui.main.MainActivity
import com.calmelio.android.ui.onboarding.OnboardingActivity
import com.calmelio.android.ui.onboarding.screen.junior.qrscanner.scanner.BarcodeScanner
import com.calmelio.android.ui.onboarding.screen.junior.qrscanner.scanner.CameraSourcePreview
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A junior signs in from the login screen by scanning the parent's QR code: the camera frame is
 * read, the device is enrolled and a junior session opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPFCApp::class)
class JuniorQrLoginTest {
    private lateinit var graph: OnboardingGraph

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = OnboardingGraph.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = OnboardingGraph.stopBackend()
    }

    @Before
    fun setUp() {
        graph = OnboardingGraph()
    }

    /** An NV21 camera frame showing the QR code of the text. */
    private fun frame(text: String, width: Int, height: Int): ByteArray {
        val size = minOf(width, height)
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val nv21 = ByteArray(width * height * 3 / 2) { 128.toByte() }
        for (y in 0 until height) for (x in 0 until width) {
            nv21[y * width + x] = if (x < size && y < size && code.get(x, y)) 0 else 255.toByte()
        }
        return nv21
    }

    /** A frame whose QR code has a band of modules inverted: the detector fails on it (checksum). */
    private fun damagedFrame(text: String, width: Int, height: Int): ByteArray {
        val size = minOf(width, height)
        val nv21 = frame(text, width, height)
        for (y in size * 5 / 12 until size * 8 / 12) for (x in size * 3 / 12 until size * 7 / 12) {
            nv21[y * width + x] = if (nv21[y * width + x] == 0.toByte()) 255.toByte() else 0
        }
        return nv21
    }

    /**
     * Signs the parent in, takes a new enroll id, signs out and goes from the login screen to the
     * junior's scanner; returns the activity, the scanner's camera and the enroll id. Before the
     * preview's surface is created, beforeSurface is given the camera the scanner has then, if any.
     */
    private fun openScanner(beforeSurface: (Camera?) -> Unit = {}): kotlin.Triple<OnboardingActivity, Camera, String> {
        // The parent's app, signed in, shows a QR code with a new enroll id.
        val app = graph.app
        val granted = runBlocking {
            graph.api.createSession(CreateSessionRequest(graph.endpoint.clientId(), "order-1", BackendStandIn.PERSONAL_NUMBER, true)).await()
        } as ApiResult.ApiCallSuccess
        app.createSession(granted.body!!.id!!, granted.body!!.expires!!)
        val enrollId = runBlocking { graph.api.getEnrollId(BackendStandIn.UCID).await() }
            .let { (it as ApiResult.ApiCallSuccess).body!!.enrollId }
        // The junior's device is not signed in.
        app.logout()
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // From the login screen through the junior intro, the camera allowed.
        shadowOf(graph.app).grantPermissions(Manifest.permission.CAMERA)
        OnboardingGraph.waitFor { activity.findViewById<View>(R.id.btnJuniorLogin) != null }
        activity.findViewById<View>(R.id.btnJuniorLogin).performClick()
        OnboardingGraph.waitFor { activity.findViewById<View>(R.id.btnContinue)?.isShown == true }
        activity.findViewById<View>(R.id.btnContinue).performClick()
        val scannerField = CameraSourcePreview::class.java.getDeclaredField("scanner").apply { isAccessible = true }
        OnboardingGraph.waitFor {
            activity.findViewById<CameraSourcePreview>(R.id.preview)?.let { scannerField.get(it) } != null
        }
        val preview = activity.findViewById<CameraSourcePreview>(R.id.preview)
        val cameraField = BarcodeScanner::class.java.getDeclaredField("camera").apply { isAccessible = true }
        beforeSurface(cameraField.get(scannerField.get(preview)) as Camera?)
        // The preview's surface is created, as a device's window does once the screen shows.
        val holder = shadowOf(preview.getChildAt(0) as SurfaceView).fakeSurfaceHolder
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        val camera = cameraField.get(scannerField.get(preview)) as Camera
        return kotlin.Triple(activity, camera, enrollId!!)
    }

    @Test
    fun scanningTheParentsQrCodeSignsTheJuniorIn() {
        val (activity, camera, enrollId) = openScanner()

        // The camera the scanner opened delivers a frame with the code.
        val size = camera.parameters.previewSize
        shadowOf(camera).invokePreviewCallback(frame("{\"enroll_id\":\"$enrollId\"}", size.width, size.height))

        OnboardingGraph.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(BackendStandIn.UCID, graph.analytics.identifiedUser)
    }

    @Test
    fun theCameraPreviewStartsOnceItsSurfaceExists() {
        var previewingBefore = false
        val (_, camera, _) = openScanner { previewingBefore = it != null && shadowOf(it).isPreviewing }

        assertFalse(previewingBefore)
        assertTrue(shadowOf(camera).isPreviewing)
    }

    @Test
    fun aFrameTheDetectorFailsOnDoesNotStopTheScanner() {
        val (activity, camera, enrollId) = openScanner()
        val size = camera.parameters.previewSize
        val code = "{\"enroll_id\":\"$enrollId\"}"

        // A damaged frame first; the camera then goes on delivering clear ones, which still sign
        // the junior in.
        shadowOf(camera).invokePreviewCallback(damagedFrame(code, size.width, size.height))
        val clear = frame(code, size.width, size.height)
        OnboardingGraph.waitFor {
            shadowOf(camera).invokePreviewCallback(clear)
            shadowOf(activity).peekNextStartedActivity() != null
        }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
