package com.renbenex.watch.standin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Stand-in for the phone's camera under CameraX: Robolectric has no camera device for CameraX's
 * camera2 backend (its capture session sends no frame to an ImageReader), so these shadows (named in
 * src/test/resources/robolectric.properties) stand in for it. The process camera provider is ready at
 * once and binds use cases to any lens; a bound ImageCapture takes a 640x480 JPEG of a plain scene
 * into the file that the caller names and reports it saved on the caller's executor. An unbound one
 * fails as CameraX does. Preview frames are not drawn.
 */
public final class StandInCamera {
    private static final Set<UseCase> bound = new HashSet<>();

    private StandInCamera() {
    }

    /** The provider, ready at once (no CameraX configuration is looked up). */
    @Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider$Companion")
    public static final class Provider {
        @Implementation
        protected ListenableFuture<ProcessCameraProvider> getInstance(android.content.Context context) {
            return Futures.immediateFuture(ReflectionHelpers.getStaticField(ProcessCameraProvider.class, "sAppInstance"));
        }
    }

    /** Binding keeps the use cases until they are unbound. */
    @Implements(ProcessCameraProvider.class)
    public static final class Binding {
        @Implementation
        protected androidx.camera.core.Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
            bound.addAll(Arrays.asList(useCases));
            return null;
        }

        @Implementation
        protected void unbindAll() {
            bound.clear();
        }
    }

    /** A still picture into the named file. */
    @Implements(ImageCapture.class)
    public static final class Capture {
        @RealObject
        private ImageCapture realObject;

        @Implementation
        protected void takePicture(ImageCapture.OutputFileOptions options, Executor executor, ImageCapture.OnImageSavedCallback callback) {
            if (!bound.contains(realObject)) {
                executor.execute(() -> callback.onError(new ImageCaptureException(ImageCapture.ERROR_INVALID_CAMERA, "Not bound to a valid Camera [" + realObject + "]", null)));
                return;
            }
            File file = options.getFile();
            Bitmap scene = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(scene);
            canvas.drawColor(Color.rgb(90, 140, 200));
            Paint ground = new Paint();
            ground.setColor(Color.rgb(70, 130, 60));
            canvas.drawRect(0, 320, 640, 480, ground);
            try (OutputStream out = new FileOutputStream(file)) {
                scene.compress(Bitmap.CompressFormat.JPEG, 75, out);
            } catch (IOException e) {
                executor.execute(() -> callback.onError(new ImageCaptureException(ImageCapture.ERROR_FILE_IO, e.getMessage(), e)));
                return;
            }
            executor.execute(() -> callback.onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(file))));
        }
    }
}
