// Stands in for Luban (no registry serves it): told when a compression starts, ends or fails (on the main thread).
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
