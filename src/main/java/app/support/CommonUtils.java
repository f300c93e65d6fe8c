/*
 * Stateless helpers for the app's screens. Date strings are parsed and re-formatted with per-call
 * or per-thread SimpleDateFormat instances. Multipart upload bodies get fixed fileType and sysCode
 * fields plus a repeated files part. Small helpers cover hints, file opening, push setup,
 * animation, dp conversion and app-bar state. formatRelativeTime delegates to formatWeekday,
 * formatMonthDay and formatDate depending on age. Parse failures are printed and turned into a
 * null, empty or default result, except in daysBetween, which throws.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.view.PinYinUtil;
import com.tordavo.dhome.oa.view.Type;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.android.tpush.XGPushConfig;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 普通工具方法
 */
public final class CommonUtils {

    private static final File FILE_COVER_DIR = new File(StorageUtils.dataDir + "/json/");
    /**
     * An open tag is a '<', one to nine letters, any characters up to the first '>', and that '>',
     * so attributes go with the tag.
     */
    public static final Pattern HTML_TAG_OPEN = Pattern.compile("<[a-zA-z]{1,9}((?!>).)*>", Pattern.CASE_INSENSITIVE);
    public static final Pattern HTML_TAG_CLOSE = Pattern.compile("</[a-zA-z]{1,9}>", Pattern.CASE_INSENSITIVE);

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance the first time it
     * calls get().
     */
    public static final ThreadLocal<SimpleDateFormat> DATE_TIME_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public final SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };
    public static final ThreadLocal<SimpleDateFormat> DATE_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public final SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    /**
     * 设置EditText的hint
     *
     * @param editText
     * @param hintStr
     */
    public static void setHintText(EditText editText, String hintStr) {
        // The span covers the whole hint at 15 dip (the true flag selects dip, not pixels), so
        // only the hint's size follows this value while typed text keeps the view's size.
        SpannableString ss = new SpannableString(hintStr);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(ss));
    }

    /**
     * 从指定字符串类型的日期时间中截取出字符串类型的时间
     *
     * @param dateTime "yyyy-MM-dd HH:mm:ss"格式的日期时间字符串
     * @return 时间
     */
    public static String timeFromDateTime(String dateTime) {
        // Stays null when the input does not parse; for example, 2018-01-01 08:30:00 gives
        // 08:30:00.
        String time = null;
        SimpleDateFormat sdfFrom = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdfFrom.parse(dateTime);
            SimpleDateFormat sdfTo = new SimpleDateFormat("HH:mm:ss");
            time = sdfTo.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 格式化时间为yyyy-MM样式
     *
     * @param time
     * @return
     */
    public static String formatYearMonth(long time) {
        return new SimpleDateFormat("yyyy-MM").format(new Date(time));
    }

    /**
     * 计算两个时间相差多少天
     *
     * @return 两个时间相差多少天
     * @throws ParseException
     */
    public static int daysBetween(String fromDate, String toDate) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.setTime(simpleDateFormat.parse(fromDate));
        long time1 = cal.getTimeInMillis();
        cal.setTime(simpleDateFormat.parse(toDate));
        long time2 = cal.getTimeInMillis();
        // Both dates fall at local midnight, and the difference is divided by a day's milliseconds
        // and rounded to whole days. So 2018-01-01 to 2018-01-31 gives 30, and swapped arguments give a
        // negative count.
        int between_days = Integer.parseInt(String.valueOf(Math.round((time2 - time1) / (1000.0 * 3600 * 24))));

        return between_days;
    }

    /**
     * 生成上传单个文件的文件请求体
     *
     * @param imageFile
     * @param type
     * @return
     */
    public static MultipartBody buildFileUploadRequest(File imageFile, Type type) {
        // Fields go in a fixed order: the type's string form as fileType, the constant sysCode,
        // then one part named files carrying the file under its own name.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("fileType", type + "");
        builder.addFormDataPart("sysCode", "OA");
        final MediaType MEDIA_TYPE_OCTET_STREAM = MediaType.parse("application/octet-stream");
        RequestBody fileBody = RequestBody.create(MEDIA_TYPE_OCTET_STREAM, imageFile);
        builder.addPart(MultipartBody.Part.createFormData("files", imageFile.getName(), fileBody));
        builder.setType(MultipartBody.FORM);

        return builder.build();
    }

    /**
     * 生成上传多个文件的文件请求体
     *
     * @param fileList
     * @return
     */
    public static MultipartBody buildArchiveUploadRequest(ArrayList<File> fileList) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("fileType", Type.archive + "");
        builder.addFormDataPart("sysCode", "OA");
        //将请求文件集合置入请求构造器中
        for (int n = 0; n < fileList.size(); n++) {
            final MediaType MEDIA_TYPE_OCTET_STREAM = MediaType.parse("application/octet-stream");
            File file = fileList.get(n);
            // A null entry aborts the build with NullPointerException. Every file uses the same
            // part name, files, so the server receives one repeated field.
            if (file == null) throw new NullPointerException("file == null");
            RequestBody fileBody = RequestBody.create(MEDIA_TYPE_OCTET_STREAM, file);
            builder.addPart(MultipartBody.Part.createFormData("files", fileList.get(n).getName(), fileBody));
        }

        builder.setType(MultipartBody.FORM);

        return builder.build();
    }

    /**
     * 格式化一个yyyy-MM-dd类型的时间字符串，如"2018-01-01"
     *
     * @param time
     * @return
     */
    public static String formatDate(String time) {
        // Null or empty input yields an empty string. Otherwise parsing and re-formatting
        // normalise the date, so 2018-1-5 becomes 2018-01-05. Any trailing time is dropped because
        // parse reads only the leading date.
        if (TextUtils.isEmpty(time)) {
            return "";
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        String dateStr = "";
        try {
            Date date = simpleDateFormat.parse(time);
            dateStr = simpleDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    /**
     * 格式化日期
     *
     * @param datePattern 日期格式
     * @param time        时间毫秒数
     * @return 返回对应格式的字符串
     */
    public static String formatDateWithPattern(String datePattern, Long time) {
        // The Long reaches format as a Number, which SimpleDateFormat treats as epoch
        // milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
        return sdf.format(time);
    }

    /**
     * 格式化时间为MM-dd样式
     *
     * @param dateTime
     * @return
     */
    public static String formatMonthDay(String dateTime) {
        // The input must start with yyyy-MM-dd HH:mm and seconds are ignored. A date-only string
        // fails to parse and leaves the result null.
        String result = null;
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd");
        try {
            Date date = sdf1.parse(dateTime);
            result = sdf2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 获取省份拼音
     *
     * @param address
     * @return
     */
    public static String provinceToPinyin(String address) {
        // Markers are tried in order (province, city, then autonomous region), and the text before
        // the first one found is converted; 安徽省合肥市 converts 安徽. With no marker the result is
        // empty.
        if (address.contains("省")) {
            return PinYinUtil.cn2py(address.substring(0, address.indexOf("省")));
        } else if (address.contains("市")) {
            return PinYinUtil.cn2py(address.substring(0, address.indexOf("市")));
        } else if (address.contains("自治区")) {
            return PinYinUtil.cn2py(address.substring(0, address.indexOf("自治区")));
        } else {
            return "";
        }
    }

    /**
     * 根据用户性别选择设置默认头像
     *
     * @param gender
     * @return
     */
    public static int avatarResourceForGender(String gender) {
        // Only the exact lowercase m picks the boy drawable; any other value, including M or an
        // empty string, picks the girl drawable.
        if (gender.equals("m")) {
            return R.drawable.boy;
        } else {
            return R.drawable.girl;
        }
    }

    /**
     * 获取指定月份整数数量之后的月份
     * @param month 要增加的月数
     * @param monthStr yyyy-MM格式的月份
     * @return
     */
    public static String addMonths(int month, String monthStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(sdf.parse(monthStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A negative count moves backwards, and 2018-11 plus 3 gives 2019-02. If the month did not
        // parse, the calendar still holds the current time, so the result counts from this month.
        cal.add(Calendar.MONTH, month);
        Date afterDate = cal.getTime();
        return sdf.format(afterDate);
    }

    /**
     * 转换文件大小
     * @param fileS
     * @return
     */
    public static String formatFileSize(long fileS) {
        String fileSizeString;
        // KB truncates, so 1536 bytes gives 1KB. MB and GB keep two decimals by scaling to
        // hundredths: 1536000 bytes gives kb 1500 and size 1500*100/1024 = 146, hence 1.46MB.
        // Likewise mb 2048 gives size 200, hence 2.00GB.
        long kb = fileS / 1024;
        long mb = kb / 1024;
        if (fileS < 1024) {
            fileSizeString = fileS + "B";
        } else if (kb < 1024) {
            fileSizeString = kb + "KB";
        } else if (mb < 1024) {
            // 保留两位小数
            long size = kb * 100 / 1024;
            fileSizeString = (size / 100) + "." + String.format(Locale.US, "%02d", size % 100) + "MB";
        } else {
            long size = mb * 100 / 1024;
            fileSizeString = (size / 100) + "." + String.format(Locale.US, "%02d", size % 100) + "GB";
        }
        return fileSizeString;
    }

    /**
     * 删除html标签
     *
     * @param html
     * @return
     */
    public static String stripHtmlTags(String html) {
        // Open tags are removed before close tags and text between them is kept, so <p
        // class="a">Hi</p> becomes Hi.
        String htmlTagOpenStr = HTML_TAG_OPEN.matcher(html).replaceAll("");
        String htmlTagCloseStr = HTML_TAG_CLOSE.matcher(htmlTagOpenStr).replaceAll("");
        return htmlTagCloseStr;
    }

    /**
     * 计算出与当前时间的相对时间间隔值
     *
     * @param dateTime yyyy-MM-dd HH:mm:ss格式的时间字符串
     * @return
     */
    public static String formatRelativeTime(String dateTime) {
        // Null returns null, and a parse failure keeps the initial 刚刚. The interval is now minus
        // the input, so a future time is negative and also ends at 刚刚.
        if (dateTime == null) return null;

        String result = "刚刚";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(dateTime);
            long current = new Date().getTime();
            long interval = current - date.getTime();
            // Three days or older: within a week, the weekday if it falls in the current
            // WEEK_OF_YEAR, otherwise month-day; then month-day up to 372 days, and the full date
            // beyond that.
            if (interval >= 3 * DateUtils.DAY_IN_MILLIS) {
                if (interval > 3 * DateUtils.DAY_IN_MILLIS && interval < 7 * DateUtils.DAY_IN_MILLIS) {
                    Calendar calCurrent = Calendar.getInstance();
                    int currentWeek = calCurrent.get(Calendar.WEEK_OF_YEAR);

                    Calendar calInput = Calendar.getInstance();
                    calInput.setTime(date);
                    int inputWeek = calInput.get(Calendar.WEEK_OF_YEAR);

                    if (currentWeek == inputWeek) {
                        result = formatWeekday(dateTime);
                    } else {
                        result = formatMonthDay(dateTime);
                    }
                } else if (interval < 32140800000L) { // 372天
                    result = formatMonthDay(dateTime);
                } else {
                    result = formatDate(dateTime);
                }
            } else if (interval > 24 * DateUtils.HOUR_IN_MILLIS) {
                result = interval / DateUtils.DAY_IN_MILLIS + "天前";
            } else if (interval > DateUtils.HOUR_IN_MILLIS) {
                result = interval / DateUtils.HOUR_IN_MILLIS + "小时前";
            } else if (interval > DateUtils.MINUTE_IN_MILLIS) {
                result = interval / DateUtils.MINUTE_IN_MILLIS + "分钟前";
            } else {
                result = "刚刚";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 获取时间对应的星期几
     *
     * @param time yyyy-MM-dd格式日期字符串
     * @return
     */
    public static String formatWeekday(String time) {
        // Only the leading yyyy-MM-dd is parsed, so full date-time strings also work. On a parse
        // failure the calendar keeps today, and today's weekday is returned.
        String result = "";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(simpleDateFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.SUNDAY:周日
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
            result += "周日";
        // Calendar.MONDAY:代表周一
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY)
            result += "周一";
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY)
            result += "周二";
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY)
            result += "周三";
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY)
            result += "周四";
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY)
            result += "周五";
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY)
            result += "周六";

        return result;
    }

    /**
     * 获取日期所在本周一到周日的所有日期时间毫秒数
     *
     * @return
     */
    public static ArrayList<Long> weekDaysOfWeek(String time) {
        ArrayList<Long> days = new ArrayList<>();

        // A parse failure leaves the start at epoch 0, and the week is built around that instant.
        long currentDateInMillis = 0;
        try {
            currentDateInMillis = new SimpleDateFormat("yyyy-MM-dd").parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //获取当前日期是星期几
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(currentDateInMillis);
        int week = cal.get(Calendar.DAY_OF_WEEK);

        //Calendar的DAY_OF_WEEK以周日为1、周一为2，换算为距本周一的天数（周日为6）
        int dayOfSeven = (week + 5) % 7;

        //周一的时间毫秒数（本周第一天）
        long monday = currentDateInMillis - dayOfSeven * DateUtils.DAY_IN_MILLIS;
        // For a Wednesday, DAY_OF_WEEK is 4 and dayOfSeven is 2, so Monday is the input minus two
        // days. The seven values then step one day apart from that Monday.
        for (int i = 0; i < 7; i++) {
            days.add(monday + i * DateUtils.DAY_IN_MILLIS);
        }

        return days;
    }

    /**
     * 生成图片上传的请求体
     *
     * @param imagePathList
     * @return
     */
    public static MultipartBody buildImageUploadRequest(ArrayList<String> imagePathList) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("fileType", Type.image + "");
        builder.addFormDataPart("sysCode", "OA");

        //将图片放置到请求构造器中
        for (int n = 0; n < imagePathList.size(); n++) {
            // Each path becomes a File without checking that it exists, and every image goes into
            // a part named files, with fileType set to image.
            File img = new File(imagePathList.get(n));
            final MediaType MEDIA_TYPE_OCTET_STREAM = MediaType.parse("application/octet-stream");
            RequestBody imgBody = RequestBody.create(MEDIA_TYPE_OCTET_STREAM, img);
            builder.addPart(MultipartBody.Part.createFormData("files", img.getName(), imgBody));
        }

        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    /**
     * 推送服务初始化设置
     *
     * @param context
     */
    public static void initPush(Context context) {
        //OPPO通道申请的appId和appKey
        XGPushConfig.setOppoPushAppId(context, "YOUR_OPPO_PUSH_APP_ID");
        // Credentials for both extra channels are set before other-channel push, auto-init and
        // auto-start are switched on; debug mode is enabled unconditionally.
        XGPushConfig.setOppoPushAppKey(context, "YOUR_OPPO_PUSH_APP_KEY");
        XGPushConfig.enableDebug(context, true);

        XGPushConfig.setMiPushAppId(context, "YOUR_MI_PUSH_APP_ID");
        XGPushConfig.setMiPushAppKey(context, "YOUR_MI_PUSH_APP_KEY");

        XGPushConfig.enableOtherPush(context, true);

        XGPushConfig.setAutoInit(true);
        XGPushConfig.enableAutoStart(context, true);

        //其它可选配置项
        XGPushConfig.enablePullUpOtherApp(context, true);
    }

    /**
     * 判断字符串是否是正浮点数
     *
     * @param str
     * @return
     */
    public static boolean isDecimal(String str) {
        // Digits with an optional point and at most one digit after it: 12, 12. and 12.5 match,
        // while 12.55, .5 and -1 do not.
        Pattern pattern = Pattern.compile("^\\d+\\.?\\d{0,1}$");
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * 判断数值在0到100的范围内。
     *
     * @param tv
     * @return
     */
    public static boolean isPercentInRange(TextView tv) {
        // When the first check is true, parsing is skipped and the result is false. Otherwise the
        // trimmed text must lie between 0 and 100 inclusive, and non-numeric text throws
        // NumberFormatException.
        return !(util.EditTextUtils.isEmpty(tv)
                || Double.valueOf(tv.getText().toString().trim()) > 100
                || Double.valueOf(tv.getText().toString().trim()) < 0);
    }

    /**
     * 将ArrayList中的字符串用半角逗号分开
     *
     * @param list 存有字符串的集合
     * @return
     */
    public static String joinWithComma(ArrayList<String> list) {
        StringBuilder sb = new StringBuilder();
        for (int n = 0; n < list.size(); n++) {
            sb.append(list.get(n)).append(",");
        }
        // Each item gets a trailing comma and the last one is cut off, so [a, b] gives a,b. An
        // empty list makes substring(0, -1) throw StringIndexOutOfBoundsException.
        return sb.toString().substring(0, sb.toString().length() - 1);
    }

    /**
     * 计算字符串的MD5值，返回32位小写十六进制字符串
     *
     * @param value
     * @return
     */
    public static String md5(String value) {
        String result = "";
        // Null or empty input returns an empty string rather than the digest of zero bytes.
        if (TextUtils.isEmpty(value)) return result;

        try {
            //生成实现指定摘要算法的 MessageDigest对象
            MessageDigest md5PwdData = MessageDigest.getInstance("MD5");
            byte[] pwdArr = md5PwdData.digest(value.getBytes());
            for (byte b : pwdArr) {
                // Masking with 0xFF maps a negative byte to 0–255, and single digits are
                // zero-padded: 0x0A gives 0a and -1 gives ff, so 16 bytes give 32 characters.
                String value16 = Integer.toHexString(b & 0xFF);
                if (value16.length() == 1) {
                    value16 = "0" + value16;
                }
                result += value16;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 打开指定的文件
     *
     * @param csrc 文件源路径
     */
    public static void openFile(String csrc) {
        // fileName holds the extension with its dot, lowercased; a path with no dot makes
        // substring throw before the try block.
        String fileName = csrc.substring(csrc.lastIndexOf('.')).toLowerCase(Locale.US);
        Intent intent = null;
        boolean isSupportFileProvider = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
        StrictMode.VmPolicy vmPolicy = null;
        try {
            if (isSupportFileProvider) {
                vmPolicy = StrictMode.getVmPolicy(); //获取当前虚拟机策略
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
            }

            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(1));
            if (TextUtils.isEmpty(type)) {
                type = "";
            }
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application context; an unknown extension sends an empty MIME type.
            intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.fromFile(new File(csrc));
            intent.setDataAndType(uri, type);
            MyApplication.appContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(MyApplication.appContext, "无法打开后缀名为" + fileName + "的文件！", Toast.LENGTH_LONG).show();
        } finally {
            if (isSupportFileProvider) {
                //重新设置虚拟机策略
                StrictMode.setVmPolicy(vmPolicy);
            }
        }

    }

    /**
     * 执行RelativeLayout子元素的进入动画
     */
    public static void runEnterAnimation(BaseActivity activityContext, RelativeLayout layout) {
        //设置动画
        Animation animation = AnimationUtils.loadAnimation(activityContext, R.anim.right_show);
        //设置子布局动画控制器，进入动画，进入的item时延
        LayoutAnimationController animationController = new LayoutAnimationController(animation);
        // The delay between successive children is a fraction of the animation's duration, and the
        // controller only takes effect on the layout's next layout pass.
        animationController.setDelay(0.1f);
        //设置动画的顺序
        animationController.setOrder(LayoutAnimationController.ORDER_NORMAL);
        //给RelativeLayout设置动画
        layout.setLayoutAnimation(animationController);
    }

    /**
     * 将50dp转换为像素值。
     *
     * @param context
     * @return
     */
    public static int fiftyDpToPx(FragmentActivity context) {
        // Adding 0.5 before the cast rounds to the nearest pixel: density 2.75 gives 137.5 + 0.5 =
        // 138.
        return (int) (50 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 根据设备的不同，将dp值转换为像素值。
     *
     * @param context
     * @param dpValue
     * @return
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Maps app-bar offsets to three states and calls onStateChanged only on a change. Offset 0 is
     * expanded, an absolute offset at or beyond the total scroll range is collapsed, and anything
     * between is idle.
     */
    public abstract static class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

        /**
         * AppBar移动的状态。展开、收起、过度
         */
        public enum State {
            EXPANDED,//完全展开
            COLLAPSED,//折叠
            IDLE//中间状态
        }

        /**
         * Starts as IDLE, so a first offset of 0 or of the full range reports a change, while a
         * first in-between offset does not.
         */
        public State state = State.IDLE;

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            if (i == 0) {
                if (state != State.EXPANDED) {
                    onStateChanged(State.EXPANDED);
                }
                state = State.EXPANDED;//完全展开
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                if (state != State.COLLAPSED) {
                    onStateChanged(State.COLLAPSED); //折叠
                }
                state = State.COLLAPSED;
            } else {
                if (state != State.IDLE) {
                    onStateChanged(State.IDLE);  //中间状态
                }
                state = State.IDLE;
            }
        }

        public abstract void onStateChanged(State state);
    }
}
