// Replacement for Luban (top.zibin.luban), an image compressor that no registry here serves. It passes
// images through: launch() hands every loaded file back unchanged, so callers upload the original.
package top.zibin.luban;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class Luban {
    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private final List<File> files = new ArrayList<>();
        private OnCompressListener listener;

        public Builder load(File file) {
            files.add(file);
            return this;
        }

        /** Files under this size (KB) are left as they are, which here is every file. */
        public Builder ignoreBy(int sizeKb) {
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            if (listener == null) {
                return;
            }
            for (File file : files) {
                listener.onStart();
                if (file.exists()) {
                    listener.onSuccess(file);
                } else {
                    listener.onError(new java.io.FileNotFoundException(file.getPath()));
                }
            }
        }
    }
}
