/*
 * Lets the user record or pick a video, shows its thumbnail, uploads the file through client1 and
 * then posts the returned video id with the two text fields to the server. The picker area opens a
 * bottom sheet that starts a capture (request 100) or a gallery pick (request 101), and
 * onActivityResult resolves the returned URI into mFilePath. Commit checks the fields and the
 * path, then runs the blocking upload on a new thread. The listener set in setListeners reports
 * each stage on the UI thread; on success it fills params and calls promoteVideo, which finishes
 * with result 1333 when the response flag is 1.
 */
package com.velvitor.android.dentistpi.activities.comUpVedio;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.module.polyv.uploaad.PolyvUploadClient;
import com.rey.material.app.BottomSheetDialog;
import com.rey.material.widget.Button;

import java.util.HashMap;
import java.util.Map;

/**
 * 上传视频
 */
public class ActUpVedio extends TempActivity{

    /**
     * Request code passed to requestPermissions when camera access is missing; it is separate from
     * the activity-result codes 100 and 101 used for capture and pick.
     */
    public static final int REQUEST_PERMISSION_CAMERA = 0x002;       // 相机请求码
    @Bind(R.id.act_check_real_name_name)
    EditText act_check_real_name_name;
    @Bind(R.id.act_check_real_name_sex)
    EditText act_check_real_name_sex;
    @Bind(R.id.frag_up_video_mine_add_video_re)
    RelativeLayout frag_up_video_mine_add_video_re;
    @Bind(R.id.frag_up_video_mine_add_video_iv)
    ImageView frag_up_video_mine_add_video_iv;
    @Bind(R.id.frag_up_video_mine_add_video_text)
    TextView frag_up_video_mine_add_video_text;
    @Bind(R.id.act_check_real_name_commit)
    Button act_check_real_name_commit;
    /**
     * Bottom sheet from showIconDialog; each sheet option dismisses it after acting, and a new
     * instance replaces it on every open.
     */
    private BottomSheetDialog mDialog;
    private static final String TAG = "VideoPickUtil";
    /**
     * Created lazily on the first onStart callback and reused for later uploads; progress updates
     * and dismissals all go through this single instance.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Id read from the launching intent in findViews and sent as mgsGoodsId; if the extra is
     * absent, getStringExtra yields null and that null is what gets sent.
     */
    private String mgsGoodsId = "";


    @Override
    protected void bindValues() {

    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_real_upvedio_layout);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar != null) {
            toolbar.setTitle("");
            TextView title = (TextView) toolbar.findViewById(R.id.toolbar_title);
            if (title != null) {
                title.setText("上传视频");
            }
        }
        mgsGoodsId = getIntent().getStringExtra("tem_key_id");
    }


    @Override
    protected void setListeners() {
        //回调上传进度
        client1.setLoadListener(new PolyvUploadClient.upLoadListener() {
            @Override
            public void onStart() {
                //开始上传
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mProgressDialog == null) {
                            mProgressDialog = new ProgressDialog(ActUpVedio.this);
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);//设置风格为长进度条
                        mProgressDialog.setMessage("文件正在上传,请稍后...");
                        mProgressDialog.setCanceledOnTouchOutside(false);
                        mProgressDialog.setCancelable(true);
                        mProgressDialog.setCanceledOnTouchOutside(false);
                    }
                    if (mProgressDialog != null) {
                        mProgressDialog.show();
                    }
                    }
                });
            }

            @Override
            public void onSuccess(final String vid) {//上传文件成功，会返回视频文件id
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Debug.error(TAG, "---------上传完成----\n" + "vid=" + vid);
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }
                        // params is a field reused across uploads, so each success overwrites the
                        // same six keys before the request is sent.
                        params.put("museId", TempLoginConfig.sf_getSueid());
                        params.put("mgsGoodsId", mgsGoodsId);
                        // act_check_real_name_sex supplies the order value and
                        // act_check_real_name_name the price; both are read at success time, so
                        // any edits made during the upload are what gets sent.
                        params.put("mgsGoodsOrder", act_check_real_name_sex.getText().toString());
                        params.put("mgsGoodsPrice", act_check_real_name_name.getText().toString());
                        params.put("mgsGoodsImage", "");
                        // The id returned by the upload becomes the goods URL, and the image key
                        // is always sent empty.
                        params.put("mgsGoodsUrl", vid);
                        promoteVideo(params);
                    }
                });
            }

            @Override
            public void onError(final int errorCode, final String errorMsg) {
                // Logs, closes the progress dialog and shows the message. No request is sent.
                Debug.error("-------------上传错误---------" + errorMsg);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }
                        showToast("上传失败：" + errorMsg);
                    }
                });
            }
            
            @Override
            public void run(final long l, final long l1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Debug.error("---------l---------");
                        Debug.error("---------l1---------");
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            Debug.error("---------l---------" + l);//已上传的字节数
                            Debug.error("---------l1---------" + l1);//文件总字节数
                            // Multiplying by 1.0 forces floating-point division; for example, l =
                            // 512 and l1 = 2048 give 512.0 / 2048 = 0.25, and times 100 that is
                            // 25, which fits the dialog's default maximum of 100.
                            int progress = (int) (l * 1.0 / l1 * 100);
                            Debug.error("---------progress---------" + progress);
                            mProgressDialog.setProgress(progress);
                        }
                        if (mProgressDialog != null) {
                            mProgressDialog.show();
                        }
                    }
                });
            }
        });
    }

    /**
     * Bound by ButterKnife to the picker area and the commit button; the switch on the view id
     * picks the action.
     */
    @OnClick({ R.id.frag_up_video_mine_add_video_re, R.id.act_check_real_name_commit})
    @Override
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_check_real_name_commit:
                // The two text fields and mFilePath, empty until onActivityResult sets it, are
                // checked.
                if (TextUtils.isEmpty(act_check_real_name_name.getText().toString())) {
                    showToast("售价不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(act_check_real_name_sex.getText().toString())) {
                    showToast("集数！");
                    return;
                }
                if (TextUtils.isEmpty(mFilePath)) {
                    showToast("请选择视频！");
                    return;
                }
                // The title is the current time in milliseconds, so each upload gets a new numeric
                // title.
                client1.setTitle("" + System.currentTimeMillis());
                client1.setFilename(mFilePath);
                // upload() returns its result only when it finishes, so it runs on a new thread to
                // keep the UI responsive; the outcome reaches the screen through the listener set
                // in setListeners, not through result.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //调用对象文件上传至保利威视端 ,并返回提交结果
                        String result = client1.upload();
                        Debug.error(client1.getLocation());
                        Debug.error("--------------result-----------" + result);
                    }
                }).start();
                break;
            // This only opens the choice sheet; the file path is set later in onActivityResult.
            case R.id.frag_up_video_mine_add_video_re:
                //上传视频
                showIconDialog();
                break;
        }
    }

    /**
     * Handles the three rows of the bottom sheet inflated in showIconDialog; every branch closes
     * the sheet once its action has been started.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                //相机
                case R.id.pop_take_pic_layout:
                    // 进入相机
                    if (!checkPermission(Manifest.permission.CAMERA)) {
                        ActivityCompat.requestPermissions(ActUpVedio.this, new String[] { Manifest.permission.CAMERA }, REQUEST_PERMISSION_CAMERA);
                    } else {
                        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        // EXTRA_VIDEO_QUALITY 1 asks the camera app for high quality, and the
                        // recording comes back to onActivityResult under request code 100.
                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        startActivityForResult(intent, 100);
                    }
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    break;
                //本地视频
                case R.id.pop_choose_pic_layout:
                    Intent intent = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    } else {
                        intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setDataAndType(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
                    }
                    startActivityForResult(intent, 101);
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    break;
                case R.id.pop_quit_layout:
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    break;
            }
        }
    };

    private void showIconDialog() {
        mDialog = new BottomSheetDialog(ActUpVedio.this);
        View bottomView = this.getLayoutInflater().inflate(R.layout.pop_act_peraonal_info_vedio_layout, null);
        bottomView.findViewById(R.id.pop_quit_layout).setOnClickListener(clickListener);
        bottomView.findViewById(R.id.pop_take_pic_layout).setOnClickListener(clickListener);
        bottomView.findViewById(R.id.pop_choose_pic_layout).setOnClickListener(clickListener);

        mDialog.contentView(bottomView).cancelable(true).canceledOnTouchOutside(true).show();
    }

    /**
     * Holds the last thumbnail so that onDestroy can recycle it.
     */
    Bitmap bitmap = null;

    @SuppressWarnings("deprecation")
    private Bitmap getVideoThumbnail(String uri, int width, int height, int kind) {
        // 获取视频的缩略图
        bitmap = ThumbnailUtils.createVideoThumbnail(uri, kind);
        System.out.println("w" + bitmap.getWidth());
        System.out.println("h" + bitmap.getHeight());
        // extractThumbnail scales and crops to exactly width by height, and OPTIONS_RECYCLE_INPUT
        // recycles the full-size frame, so only the smaller bitmap stays in memory.
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return bitmap;
    }

    /**
     * 检测权限
     */
    public boolean checkPermission(@NonNull String permission) {
        return ActivityCompat.checkSelfPermission(ActUpVedio.this, permission) == PackageManager.PERMISSION_GRANTED;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 100:
                if (data == null) {
                    Debug.info(TAG, "data为空");
                    return;
                }
                Uri uri = data.getData();
                if (uri == null)
                    return;
                // The returned content URI is queried for its MediaStore row, whose _ID and DATA
                // columns give the media id and the file path; only the first row is read.
                Cursor cursor = this.getContentResolver().query(uri, null, null, null, null);
                if (cursor != null && cursor.moveToNext()) {
                    int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns._ID));
                    String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA));
                    MediaStore.Video.Thumbnails.getThumbnail(getContentResolver(), id,
                            MediaStore.Video.Thumbnails.MICRO_KIND, null);
                    Debug.info(TAG, "id=" + id + "\nfilePath=" + filePath);
                    cursor.close();
                    mFilePath = filePath;
                }
                break;
            case 101:
                if (data == null) {
                    Debug.info(TAG, "data为空");
                    return;
                }

                uri = data.getData();
                if (uri == null)
                    return;
                String wholePath = uri.toString();
                // Content URIs are resolved through MediaStore. Any other URI uses its path as it
                // stands.
                if (wholePath.startsWith("content")) {
                    cursor = this.getContentResolver().query(uri, null, null, null, null);
                    if (cursor != null && cursor.moveToNext()) {
                        int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns._ID));
                        String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA));
                        MediaStore.Video.Thumbnails.getThumbnail(getContentResolver(), id,
                                MediaStore.Video.Thumbnails.MICRO_KIND, null);
                        Debug.info(TAG, "id=" + id + "\nfilePath=" + filePath);
                        cursor.close();
                        mFilePath = filePath;
                    }
                } else {
                    // For a file URI whose path is /sdcard/a.mp4, getPath gives /sdcard/a.mp4 as
                    // it stands.
                    mFilePath = uri.getPath();
                }
                break;
        }
        // This step runs for any request code whenever a path is set, so it also redraws an
        // earlier video's thumbnail at 160 by 202. On success the placeholder text is hidden, and
        // any exception leaves both views unchanged.
        try {
            if (!TextUtils.isEmpty(mFilePath)) {
                frag_up_video_mine_add_video_iv.setImageBitmap(getVideoThumbnail(mFilePath, 160, 202, MediaStore.Video.Thumbnails.MICRO_KIND));
                frag_up_video_mine_add_video_text.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * One client per activity, shared by the commit thread and the listener; its title and
     * filename are set just before each upload.
     */
    PolyvUploadClient client1 = new PolyvUploadClient("YOUR_USER_ID", "YOUR_SECRET_KEY", "YOUR_WRITE_TOKEN", "kqp", "polyvSDK", 1L);
    //将要上传的文件传至client1对象中
    private String mFilePath = "";
    Map<String, String> params = new HashMap<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycling frees the last thumbnail's pixels; the null check covers the case where no
        // thumbnail was ever made.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    public void promoteVideo(Map<String, String> map) {
        // Sends map through the addMallGoodsSet call; onError covers a failed request, while
        // onSucceed still checks the response flag because the server can answer with an error
        // message.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).addMallGoodsSet(map), new TempRemoteApiFactory.OnCallBack<TempResponse>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showToast("视频信息提交失败！");
            }

            @Override
            public void onSucceed(TempResponse o) {
                // Flag 1 means the request was accepted: result code 1333 is set for the caller
                // and the screen closes. Any other flag shows the server's message and keeps the
                // screen open.
                if (o.getFlag() == 1) {
                    setResult(1333);
                    finish();
                } else {
                    showToast(o.getMsg());
                }
            }
        });
    }
}
