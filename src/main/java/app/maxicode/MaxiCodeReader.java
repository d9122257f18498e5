package app.maxicode;

import a4.c;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import java.util.Map;

import q3.h_2;
import q3.i_2;
import q3.j_2;

import t3.b;
import t3.d_2;

public final class MaxiCodeReader implements h_2 {

    /**
     * Shared empty array, because this reader reports no result points.
     */
    public static final j_2[] NO_POINTS = new j_2[0];

    public final c detector = new c();

    @Override
    public void reset() {
        // do nothing
    }

    @Override
    public i_2 a(q3.b image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        b bits = sampleBits(image.a());
        d_2 decoderResult = detector.b(bits, hints);
        i_2 result = new i_2(decoderResult.i(),
                decoderResult.e(),
                NO_POINTS,
                BarcodeFormat.MAXICODE);
        String ecLevel = decoderResult.b();
        // Only attached when the decoder reports a level, so the metadata key is absent rather
        // than null.
        if (ecLevel != null) {
            result.h(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    /**
     * Samples the symbol's enclosing rectangle into a fixed 30 x 33 module grid. Throws
     * NotFoundException when no rectangle is found.
     */
    public static b sampleBits(b image) throws NotFoundException {
        int[] enclosingRectangle = image.g();

        if (enclosingRectangle == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        int left = enclosingRectangle[0];
        int top = enclosingRectangle[1];
        int width = enclosingRectangle[2];
        int height = enclosingRectangle[3];

        // Sample the symbol into a 30 x 33 module grid
        b bits = new b(30,
                33);
        for (int y = 0; y < 33; y++) {
            // Takes the centre of each row band, capped at the last pixel row. Example: height 66,
            // y 0 gives top + 33 / 33 = top + 1.
            int iy = Math.min(top + (y * height + height / 2) / 33,
                    top + height - 1);
            for (int x = 0; x < 30; x++) {
                // The formula below can walk off the image if left + width = the right boundary, so cap it.
                int ix = left + Math.min((x * width + width / 2 + (y & 0x01) * width / 2) /
                        30, width - 1);
                if (image.e(ix, iy)) {
                    bits.n(x, y);
                }
            }
        }
        return bits;
    }
}
