/*
 * Decodes a MaxiCode symbol from a binarized image that holds only the symbol, upright and filling
 * its black-pixel bounding box. sampleBits divides that box into a 30 by 33 module grid, and the
 * zxing MaxiCode decoder reads the grid. The result carries the text, the raw bytes, no result
 * points and, when the decoder reports one, the error-correction level. Hints pass straight to the
 * decoder, and reset has nothing to clear because the reader keeps no per-call state.
 */
package app.maxicode;

import com.google.zxing.maxicode.decoder.Decoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import java.util.Map;

import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

public final class MaxiCodeReader implements Reader {

    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    public final Decoder detector = new Decoder();

    @Override
    public void reset() {
        // do nothing
    }

    @Override
    public Result decode(com.google.zxing.BinaryBitmap image)
            throws NotFoundException, ChecksumException, FormatException {
        return decode(image, null);
    }

    @Override
    public Result decode(com.google.zxing.BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        BitMatrix bits = sampleBits(image.getBlackMatrix());
        DecoderResult decoderResult = detector.decode(bits, hints);
        Result result = new Result(decoderResult.getText(),
                decoderResult.getRawBytes(),
                NO_POINTS,
                BarcodeFormat.MAXICODE);
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    public static BitMatrix sampleBits(BitMatrix image) throws NotFoundException {
        int[] enclosingRectangle = image.getEnclosingRectangle();

        // An image with no black pixels has no bounding box and is reported as not found.
        if (enclosingRectangle == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        int left = enclosingRectangle[0];
        int top = enclosingRectangle[1];
        int width = enclosingRectangle[2];
        int height = enclosingRectangle[3];

        // Sample the symbol into a 30 x 33 module grid
        BitMatrix bits = new BitMatrix(30,
                33);
        for (int y = 0; y < 33; y++) {
            // Each row samples the vertical center of its band, capped at the bottom edge; for
            // example, height 330 puts row 0 at top + 5.
            int iy = Math.min(top + (y * height + height / 2) / 33,
                    top + height - 1);
            // Odd rows shift by half a module to follow the staggered module rows. With width 300,
            // x = 0 samples left + 5 on even rows and left + 10 on odd rows, and x = 29 on an odd
            // row computes 300, which is capped to 299.
            for (int x = 0; x < 30; x++) {
                // The formula below can walk off the image if left + width = the right boundary, so cap it.
                int ix = left + Math.min((x * width + width / 2 + (y & 0x01) * width / 2) /
                        30, width - 1);
                if (image.get(ix, iy)) {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }
}
