/*
 * Full-screen camera screen that shows a live preview and takes a photo from the on-screen button,
 * the hardware camera key or an in-app "com.action.takepic" broadcast. onCreate wires the views,
 * registers the broadcast receiver and sends a take-photo IN state to the connected wrist device;
 * onDestroy sends OUT and unregisters. The camera is opened and configured only once the preview
 * surface exists, and it is released when that surface is destroyed. A capture flows from
 * takePicture to pictureCallback and saveToSDCard, which decodes the bitmap and switches the
 * screen to confirm-or-cancel mode. Submit rotates and writes the bitmap, adds it to the gallery
 * and restarts the preview; the flags canTake and isTakePick gate every capture path.
 */
package com.renbenex.watch.bracelet;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.android.mltcode.blecorelib.cmd.Command;
import com.android.mltcode.blecorelib.imp.CmdHandler;
import com.android.mltcode.blecorelib.listener.OnReplyCallback;
import com.android.mltcode.blecorelib.manager.BluetoothWristManager;
import com.android.mltcode.blecorelib.manager.DataManager;
import com.android.mltcode.blecorelib.mode.TakePhotoMode;
import com.android.mltcode.blecorelib.utils.DebugLogger;
import com.renbenex.watch.R;
import com.renbenex.watch.WatchApplication;
import com.renbenex.watch.bracelet.camera.PictureUtil;
import com.renbenex.watch.factory.WatchFactory;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Every clickable view shares this activity as its listener, and onClick dispatches on the view
 * id.
 */
public class CameraActivity extends Activity implements View.OnClickListener {

    // key for the output filename string in the intent
    public static final String EXTRA_OUTPUT_FILENAME = "com.mltcode.extraoutputfilename";
    public static final String ACTION_START_CAMERA = "com.mltcode.ACTION_START_CAMERA";
    public static final String ACTION_STOP_CAMERA = "com.mltcode.ACTION_STOP_CAMERA";
    private static final String TAG = "CameraActivity";
    private ImageView ivTakePhoto;
    private View btnSubmit;
    private View btnCancel;
    private ImageView ivChange;
    private ImageView ivShortcut;
    private Camera mCamera;
    private Camera.Parameters mParameters = null;
    private SurfaceHolder mHolder;
    /**
     * Set on each capture to a new Bundle holding the JPEG bytes under the key "bytes".
     */
    Bundle mBundle = null;
    /**
     * 0为前置，1为后置
     */
    private int mCameraPosition = 1;
    /**
     * False from the end of a capture until confirm or cancel. It blocks the camera key and the
     * broadcast trigger, while the shutter button is hidden instead.
     */
    private boolean canTake = true;
    /**
     * Time of the last accepted broadcast trigger, used for a 3-second debounce. It starts at 0,
     * so the first broadcast always passes.
     */
    private long lastTimeMillits;
    /**
     * Last decoded capture. It is recycled before the next decode replaces it, and submit saves
     * it.
     */
    Bitmap bmp;
    /**
     * Starts as the intent extra, which may be null. saveToSDCard overwrites it with a new
     * timestamped path, so submit and the shortcut both use the latest capture.
     */
    private String mPath;
    /**
     * True from the takePicture request until showShotcut runs, so a second request during a
     * capture is ignored.
     */
    private boolean isTakePick;
    /**
     * Tap-to-focus runs only while this is true.
     */
    private boolean isPreviewActive;
    private BroadcastReceiver receiver;
    private WatchFactory watchFactory = null;
    /**
     * Passed as the JPEG callback of takePicture, so data is the compressed image. Any exception
     * while saving is only printed.
     */
    Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            try {
                mBundle = new Bundle();
                mBundle.putByteArray("bytes", data);
                saveToSDCard(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    Camera.ShutterCallback mShutterCallback = new Camera.ShutterCallback() {
        @Override
        public void onShutter() {
            DebugLogger.i("CameraActivity", "myShutterCallback:onShutter...");
        }
    };

    Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            if (success) {
                // Once focus succeeds, any one-shot preview callback is cleared.
                mCamera.setOneShotPreviewCallback(null);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_camera_bk);

        // May be null or empty; the shortcut click checks with TextUtils.isEmpty before using it.
        mPath = getIntent().getStringExtra(EXTRA_OUTPUT_FILENAME);


        findViewById(R.id.back_iv).setOnClickListener(this);
        ivTakePhoto = findViewById(R.id.takePhoto_iv);
        ivTakePhoto.setOnClickListener(this);

        ivChange = findViewById(R.id.change_iv);
        ivChange.setOnClickListener(this);
        ivShortcut = findViewById(R.id.shortcut_iv);
        ivShortcut.setOnClickListener(this);
        btnCancel = findViewById(R.id.cancel_iv);
        btnSubmit = findViewById(R.id.submit_iv);
        btnCancel.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        SurfaceView surfaceView = findViewById(R.id.surfaceView);
        surfaceView.setOnClickListener(this);
        SurfaceHolder holder = surfaceView.getHolder();
        holder.setFormat(PixelFormat.TRANSPARENT);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // The camera is not opened here. SurfaceCallback opens it once the surface exists, because
        // setPreviewDisplay needs a live holder.
        holder.addCallback(new SurfaceCallback());
        watchFactory = WatchApplication.Companion.getInstance().getWatchFactory();

        IntentFilter filter = new IntentFilter("com.action.takepic");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The filter only admits this action, so this check repeats the same condition.
                if ("com.action.takepic".equals(intent.getAction())) {
                    onTakePhotoReceived();
                }
            }
        };
        // From Android 13 it is not exported, so only broadcasts from inside this app can fire the
        // shutter there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }

        // Tells the wrist device the phone is in camera mode; sendCameraOut in onDestroy is the
        // matching call.
        sendCameraIn();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.takePhoto_iv:
                takePick();
                break;
            case R.id.cancel_iv:
                reStartPreview();
                break;
            case R.id.submit_iv:
                if (bmp != null) {
                    // Rotates by 90 degrees and passes true only when the front camera (position
                    // 0) is active. The result is written to mPath, and the file is then added to
                    // the gallery.
                    Bitmap resizedBitmap = PictureUtil.getRotateBitmap(bmp, 90, mCameraPosition == 0 ? true : false);
                    PictureUtil.saveBitmap(resizedBitmap, mPath);
                    PictureUtil.galleryAddPic(this, mPath);
                }
                // Submit returns to preview mode whether or not a bitmap exists.
                reStartPreview();
                break;
            case R.id.change_iv:
                change();
                break;
            case R.id.shortcut_iv:
                if (!TextUtils.isEmpty(mPath)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    if (Build.VERSION.SDK_INT >= 24) {
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Uri uri = FileProvider.getUriForFile(this, "com.sector_renbenex.smartwatches.fileProvider", new File(mPath));
                        intent.setDataAndType(uri, "image/*");
                    } else {
                        intent.setDataAndType(Uri.fromFile(new File(mPath)), "image/*");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    startActivity(intent);
                }
                break;
            case R.id.surfaceView:
                // Tap-to-focus needs a running preview, because autoFocus throws otherwise; any
                // failure is caught and printed.
                if (mCamera != null && isPreviewActive) {
                    try {
                        mCamera.autoFocus(autoFocusCallback);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * The preview stops after takePicture, so it must be started again here. The controls are also
     * reset to shooting mode.
     */
    private void reStartPreview() {
        canTake = true;
        ivTakePhoto.setVisibility(View.VISIBLE);
        btnSubmit.setVisibility(View.GONE);
        btnCancel.setVisibility(View.GONE);
        if (mCamera != null) {
            mCamera.startPreview();
            isPreviewActive = true;
        }
    }

    /**
     * 拍照
     */
    private void takePick() {
        if (isTakePick) {
            return;
        }
        isTakePick = true;
        if (mCamera != null) {
            mCamera.takePicture(mShutterCallback, null, pictureCallback);
        }
    }

    /**
     * Picks the largest non-square size from the supported preview sizes and uses it as the
     * picture size. It also applies the rotation in cameraAngle, JPEG format, quality 100 and
     * continuous focus where supported.
     */
    private void initCameraParameters(int cameraAngle) {
        Display disp = this.getWindowManager().getDefaultDisplay();
        int w = disp.getWidth();
        int h = disp.getHeight();

        Camera.Parameters parameters = null;
        try {
            parameters = mCamera.getParameters();
            final List<android.hardware.Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            int Max = 0;
            int Max2 = 0;
            if (sizes.size() > 0) {
                // 选取最大的非正方形尺寸
                for (android.hardware.Camera.Size size : sizes) {
                    if (size.width == size.height) {
                        continue;
                    }
                    // A size replaces the current pick only when both sides are larger. For
                    // example, with 1920x1080 chosen, 2000x900 is skipped (900 < 1080), and
                    // 1080x1080 is always skipped as square. If the list is empty, both values
                    // stay 0.
                    if (size.width > Max && size.height > Max2) {
                        Max = size.width;
                        Max2 = size.height;
                    }
                }
            }

            mCamera.setDisplayOrientation(cameraAngle);// 设置预览旋转角度
            mParameters = mCamera.getParameters();
            mParameters.setPictureFormat(PixelFormat.JPEG);//图片格式
            // The display size is swapped into the sensor's width-by-height order. For example, a
            // 1080x2340 display asks for a 2340x1080 preview, and the preview size is set only if
            // that exact size is supported.
            if (sizes.contains(mCamera.new Size(h, w))) {
                mParameters.setPreviewSize(h, w);
            }
            mParameters.setPictureSize(Max, Max2);//图片分辨率
            mParameters.set("jpeg-quality", 100);

//相机持续对焦
            if (mParameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                mParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            mCamera.setParameters(mParameters);
            mCamera.cancelAutoFocus();//取消自动对焦
        } catch (Exception e) {
            // If configuring fails, the display width and height are tried as the picture size,
            // using the parameters read earlier.
            try {
                mParameters.setPictureSize(w, h);
                mCamera.setParameters(mParameters);
                mCamera.cancelAutoFocus();//取消自动对焦
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
            case KeyEvent.KEYCODE_CAMERA:
                if (mCamera != null) {
                    // A repeat count of 0 means holding the key fires only once. canTake blocks
                    // captures while a photo waits for confirmation.
                    if (event.getRepeatCount() == 0 && canTake) {
                        takePick();
                    }
                }
                break;
        }
        // The super call is reached for every key, including back after finish().
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 拍照完成后解码图片并生成保存路径
     *
     * @param data JPEG 数据
     * @throws IOException
     */
    public void saveToSDCard(byte[] data) throws IOException {
        DebugLogger.d(TAG, "saveToSDCard");
        if (bmp != null) {
            bmp.recycle();
        }
        bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
        DebugLogger.e(TAG, "width:" + bmp.getWidth() + "---height:" + bmp.getHeight());
        String filepath = getCameraPath(this);
        // Builds the path "<external storage>/DCIM/Camera/<millis>.jpg". Nothing is written here;
        // the file is created only on submit.
        mPath = filepath + System.currentTimeMillis() + ".jpg";
        // Switches the screen to confirm-or-cancel mode and allows the next capture request.
        showShotcut(mPath);
    }

    //创建文件夹，用来存放照片
    public static String getCameraPath(Context context) {
        // Ensures the DCIM/Camera folder exists and returns the folder path with a trailing slash.
        // The result of mkdirs is not checked.
        StringBuffer sb = new StringBuffer(Environment.getExternalStorageDirectory().getPath());
        sb.append("/DCIM/Camera/");
        String filePath = sb.toString();
        Log.e("camlog", "filePath:" + filePath);
        File file = new File(filePath);
        file.mkdirs();// 创建文件夹
        return filePath;
    }

    /**
     * 切换前后摄像头
     */
    private void change() {
        if (mCamera == null) {
            return;
        }
        // Scans camera ids for the first one facing away from the current side. The current camera
        // is released before Camera.open(i), so only one is held at a time. If no camera faces the
        // other way, nothing changes.
        Camera.CameraInfo info = new Camera.CameraInfo();
        int numCameras = Camera.getNumberOfCameras();
        String model = Build.MODEL;
        for (int i = 0; i < numCameras; i++) {
            Camera.getCameraInfo(i, info);
            if (mCameraPosition == 1) {
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    mCamera.stopPreview();
                    isPreviewActive = false;
                    mCamera.release();
                    mCamera = null;
                    mCamera = Camera.open(i);
                    try {
                        mCamera.setPreviewDisplay(mHolder);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // This one device model string gets 270 degrees for its front camera; all
                    // others use 90.
                    if (model.equals("Quiswise Q908")) {
                        initCameraParameters(270);
                    } else {
                        initCameraParameters(90);
                    }
                    mCamera.startPreview();
                    isPreviewActive = true;
                    mCameraPosition = 0;
                    break;
                }
            } else {
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    mCamera.stopPreview();
                    isPreviewActive = true;
                    mCamera.release();
                    mCamera = null;
                    mCamera = Camera.open(i);
                    try {
                        mCamera.setPreviewDisplay(mHolder);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    initCameraParameters(90);
                    mCamera.startPreview();
                    isPreviewActive = true;
                    mCameraPosition = 1;
                    break;
                }
            }
        }
    }

    /**
     * Ties the camera's lifetime to the preview surface: it opens and starts the preview on
     * creation and releases the camera on destruction.
     */
    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            DebugLogger.d(TAG, "surfaceCreated");
            mHolder = surfaceHolder;// SurfaceHolder是SurfaceView的控制接口
            try {
                // Camera.open() with no id opens the first back-facing camera, which matches the
                // initial mCameraPosition of 1.
                mCamera = Camera.open();
                mCamera.setPreviewDisplay(surfaceHolder);//通过surfaceview显示取景画面
                initCameraParameters(getPreviewDegree());
                mCamera.startPreview();//开始预览
                isPreviewActive = true;
            } catch (Exception e) {
                e.printStackTrace();
                DebugLogger.e(TAG, "surfaceCreated >>  Exception: " + e.getMessage());
            }

        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, final int width, final int height) {
            DebugLogger.d(TAG, "surfaceChanged");
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            DebugLogger.d(TAG, "surfaceDestroyed");
            if (mCamera != null) {
                mCamera.release();
                mCamera = null;
            }
        }
    }

    /**
     * 获取预览角度
     *
     * @return 预览角度
     */
    public int getPreviewDegree() {
        // 获得手机的方向
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        DebugLogger.d(TAG, "rotation : " + rotation);
        // Converts the display rotation into a preview angle for setDisplayOrientation. For
        // example, ROTATION_0 gives 90 and ROTATION_90 gives 0, and any other value leaves 0.
        int degree = 0;
        // 根据手机的方向计算相机预览画面应该选择的角度
        switch (rotation) {
            case Surface.ROTATION_0:
                degree = 90;
                break;
            case Surface.ROTATION_90:
                degree = 0;
                break;
            case Surface.ROTATION_180:
                degree = 270;
                break;
            case Surface.ROTATION_270:
                degree = 180;
                break;
        }
        return degree;
    }

    /**
     * Hides the shutter button and shows submit and cancel. Clearing isTakePick lets
     * reStartPreview lead to a new capture.
     */
    private void showShotcut(String url) {
        canTake = false;
        ivTakePhoto.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.VISIBLE);
        btnCancel.setVisibility(View.VISIBLE);
        isTakePick = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause means leaving the screen ends it, so onDestroy sends OUT and
        // unregisters the receiver.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sendCameraOut();
        unregisterReceiver(receiver);
    }

    private void sendCameraIn() {
        // The same builder is called with TakePhotoMode.IN here and OUT in sendCameraOut; the
        // second argument is true in both.
        byte[] cmd = DataManager.getWriteTakePhotoStateBytes(TakePhotoMode.IN, true);
        Command command = initCommand(cmd);
        sendData(command);
    }

    private void sendCameraOut() {
        byte[] cmd = DataManager.getWriteTakePhotoStateBytes(TakePhotoMode.OUT, true);
        Command command = initCommand(cmd);
        sendData(command);
    }

    /**
     * Debounces broadcast triggers. For example, a trigger at t=10000 is accepted, one at t=12000
     * is dropped (2000 < 3000), and one at t=13500 is accepted. Only accepted triggers update
     * lastTimeMillits, and takePick runs on the UI thread.
     */
    public void onTakePhotoReceived() {
        if (!canTake) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastTimeMillits < 3000) {
            DebugLogger.d(TAG, "receive take photo <3000");
            return;
        }
        lastTimeMillits = currentTimeMillis;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                takePick();
            }
        });
    }

    /**
     * Wraps the raw bytes in a fresh Command; only its data field is set here.
     */
    private Command initCommand(byte[] cmd) {
        Command command = Command.newInstance();
        command.data = cmd;
        return command;
    }

    /**
     * Writes the command to the current BLE device. Success, error and timeout are only logged,
     * and timeout returns false.
     */
    private void sendData(Command command) {
        BluetoothWristManager.getInstance().getBleDevice()
                .writeData(new OnReplyCallback() {
                    @Override
                    public void success(CmdHandler cmdHandler, Command command, Object obj) {
                        Log.e("callback", "callback onResult;" + command.tag);
                    }

                    @Override
                    public void error(CmdHandler cmdHandler, Command command, String errorMsg) {
                        Log.e("callback", "commandTag:" + command.tag + ";errorMsg:" + errorMsg);
                    }

                    @Override
                    public boolean timeout(CmdHandler cmdHandler, Command command) {
                        Log.e("callback", "callback timeout;" + command.tag);
                        return false;
                    }
                }, command);
    }

}
