package com.dalvirix.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.view.View;
import android.widget.EditText;

import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.ui.activity.resource.BindDeviceActivity;
import com.dalvirix.teacher.ui.activity.resource.ZbarScanActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

/** J24: bind and unbind the classroom box from the Find tab, by its code or by scanning its QR code. */
public class BindDeviceTest extends FindTabBase {
    /** The code a seeded box shows (ResourceRoutes.json, res_boxes). */
    static final String BOX = "628413";

    /** Binding with the box's code; reopened, the screen shows the box bound. */
    @Test
    public void bindTheBoxWithItsCode() {
        MainActivity main = openFindTab();
        BindDeviceActivity bind = openBindDevice(main);
        assertEquals(View.VISIBLE, bind.findViewById(R.id.et_input_code).getVisibility());
        assertEquals(View.GONE, bind.findViewById(R.id.bt_logout_box).getVisibility());
        ((EditText) bind.findViewById(R.id.et_input_code)).setText(BOX);
        click(bind, R.id.bt_bind_box);
        waitFor(() -> "登录成功".equals(toast()));
        assertTrue(bind.isFinishing());
        // the Find tab learns the state from StudentRoutes' getCourse
        BindDeviceActivity again = reopen(bind, main);
        assertEquals(View.VISIBLE, again.findViewById(R.id.bt_logout_box).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_bind_TV_done).getVisibility());
    }

    /** Unbinding clears the box: the screen turns to scanning, can switch modes, and reopens unbound. */
    @Test
    public void unbindingClearsTheBox() {
        MainActivity main = openFindTab();
        BindDeviceActivity bind = openBindDevice(main);
        ((EditText) bind.findViewById(R.id.et_input_code)).setText(BOX);
        click(bind, R.id.bt_bind_box);
        waitFor(() -> "登录成功".equals(toast()));
        BindDeviceActivity bound = reopen(bind, main);

        click(bound, R.id.bt_logout_box);
        waitFor(() -> "解绑成功".equals(toast()));
        assertEquals(View.GONE, bound.findViewById(R.id.bt_logout_box).getVisibility());
        assertEquals(View.VISIBLE, bound.findViewById(R.id.bt_Scan_QR_code).getVisibility());
        click(bound, R.id.tv_identifying_code); // to code entry
        assertEquals(View.VISIBLE, bound.findViewById(R.id.et_input_code).getVisibility());
        click(bound, R.id.tv_QR); // and back to the QR scan
        assertEquals(View.GONE, bound.findViewById(R.id.et_input_code).getVisibility());
        click(bound, R.id.bt_Scan_QR_code);
        assertEquals(ZbarScanActivity.class.getName(),
                shadowOf(bound).getNextStartedActivity().getComponent().getClassName());

        bound.finish();
        BindDeviceActivity unbound = reopen(bound, main);
        assertEquals(View.GONE, unbound.findViewById(R.id.bt_logout_box).getVisibility());
    }

    /** From the scan screen's "input code" button: an empty code is refused, a wrong one gets the server's message. */
    @Test
    public void emptyOrWrongCodeIsRefused() {
        MainActivity main = openFindTab();
        click(main, R.id.iv_scan);
        ZbarScanActivity scan = next(main);
        click(scan, R.id.bt_qr_code_submit);
        BindDeviceActivity bind = next(scan);
        assertEquals(View.VISIBLE, bind.findViewById(R.id.et_input_code).getVisibility());

        click(bind, R.id.bt_bind_box);
        assertEquals("请输入盒子上的验证码进行绑定", toast());
        ((EditText) bind.findViewById(R.id.et_input_code)).setText("000000");
        click(bind, R.id.bt_bind_box);
        waitFor(() -> "验证码错误，请核对电视屏幕上的验证码".equals(toast()));
        assertFalse(bind.isFinishing());
    }

    /** A camera frame holding the box's QR code reaches the scan screen, which binds with its code. */
    @Test
    public void scanningTheQrCodeBindsTheBox() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        MainActivity main = openFindTab();
        click(main, R.id.iv_scan);
        ZbarScanActivity scan = next(main);
        shown.get(shown.size() - 1).pause().stop().restart().start().resume(); // left and came back to
        Camera camera = ReflectionHelpers.getField(scan.findViewById(R.id.cbzb_zbarview), "mCamera");
        Camera.Parameters size = camera.getParameters();
        size.setPreviewSize(240, 240);
        camera.setParameters(size);
        idleFor(1500); // the view asks for a frame once it starts spotting

        shadowOf(camera).invokePreviewCallback(frame("DeviceType=10MOONS&BoxCode=" + BOX, 240));
        waitFor(() -> "登录成功".equals(toast()));
        assertTrue(scan.isFinishing());
        assertEquals(View.VISIBLE, reopen(scan, main).findViewById(R.id.bt_logout_box).getVisibility());
    }

    /** A scanned link to another host gets no request, so the login token stays with the app's server. */
    @Test
    public void aCodeNamingAnotherHostIsRefused() throws Exception {
        HttpServer other = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        List<String> asked = new CopyOnWriteArrayList<>();
        other.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().toString());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        other.start();
        try {
            MainActivity main = openFindTab();
            click(main, R.id.iv_scan);
            ZbarScanActivity scan = next(main);
            scan.onScanQRCodeSuccess("http://localhost:" + other.getAddress().getPort() + "/bind?box=1");
            waitFor(() -> "绑定失败".equals(toast()));
            assertTrue(asked.toString(), asked.isEmpty());
            settle(); // the Find tab's own requests end before its screens are closed
        } finally {
            other.stop(0);
        }
    }

    /** A preview frame (NV21) of the camera showing a QR code of the text. */
    private static byte[] frame(String text, int size) throws Exception {
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        byte[] nv21 = new byte[size * size * 3 / 2];
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                nv21[y * size + x] = qr.get(x, y) ? 0 : (byte) 255;
            }
        }
        return nv21;
    }

    @After
    public void noCamera() {
        ShadowCamera.clearCameraInfo();
    }

    private BindDeviceActivity openBindDevice(MainActivity main) {
        click(main, R.id.iv_bind_device);
        return next(main);
    }

    /** Back on the Find tab (which reloads as it resumes), the bind screen opened again. */
    private BindDeviceActivity reopen(Activity closed, MainActivity main) {
        resume(main, closed);
        return openBindDevice(main);
    }
}
