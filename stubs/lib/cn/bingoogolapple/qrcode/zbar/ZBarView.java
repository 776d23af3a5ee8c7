// Stand-in for the zbar module of BGAQRCode (cn.bingoogolapple:bga-zbar, not served; the native
// zbar decoder is not available). The camera, scan box and delegate come from the real served
// QRCodeView of bga-qrcodecore 1.1.9; this class only decodes a preview frame, with zxing core.
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.PlanarYUVLuminanceSource;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZBarView extends QRCodeView {

    private final MultiFormatReader mMultiFormatReader = new MultiFormatReader();

    public ZBarView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ZBarView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> formats = new ArrayList<>();
        formats.add(BarcodeFormat.QR_CODE);
        formats.add(BarcodeFormat.CODE_128);
        formats.add(BarcodeFormat.EAN_13);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        mMultiFormatReader.setHints(hints);
    }

    /**
     * Decodes one preview frame (NV21; the first width*height bytes are the luminance plane).
     * Returns the code's text, or null when none was found. A retry also tries the inverted image
     * and another binarizer.
     */
    @Override
    public synchronized String processData(byte[] data, int width, int height, boolean isRetry) {
        if (data == null || width <= 0 || height <= 0 || data.length < width * height) {
            return null;
        }
        try {
            LuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            String text = decode(new BinaryBitmap(new HybridBinarizer(source)));
            if (text == null && isRetry) {
                text = decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
                if (text == null) {
                    text = decode(new BinaryBitmap(new HybridBinarizer(source.invert())));
                }
            }
            return text;
        } catch (Exception e) {
            return null;
        }
    }

    private String decode(BinaryBitmap bitmap) {
        try {
            Result result = mMultiFormatReader.decodeWithState(bitmap);
            return result == null ? null : result.getText();
        } catch (Exception e) {
            return null;
        } finally {
            mMultiFormatReader.reset();
        }
    }
}
