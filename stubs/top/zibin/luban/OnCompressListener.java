// Replacement for Luban (top.zibin.luban), an image compressor that no registry here serves: the callbacks
// of a compression.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
