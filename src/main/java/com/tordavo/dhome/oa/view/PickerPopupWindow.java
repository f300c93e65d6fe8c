/*
 * Shows a bottom popup holding either a year-month-day date picker or a single-column option
 * picker, and reports the chosen item by posting a TypeModel on the default EventBus. The constructor that
 * takes a type and data stores the data in the list that matches the type. Then initWindow
 * inflates the popup, and initData turns that list into labels and builds the option picker. The
 * date constructor builds the date picker instead. The type string is shared state: it picks the
 * source list, the fields put into the TypeModel, and which picker showPopupWindow opens. Labels
 * keep the source list's order, so a selected index maps straight back to its entry.
 */
package com.tordavo.dhome.oa.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.my.model.IdentifyModel;
import com.tordavo.dhome.oa.project.model.AreaModel;
import com.tordavo.dhome.oa.project.model.DepartModel;
import com.tordavo.dhome.oa.project.model.LinkModel;
import com.tordavo.dhome.oa.project.model.PersonModel;
import com.tordavo.dhome.oa.project.model.TypeModel;
import com.tordavo.dhome.oa.project.model.UnderTakeModel;
import com.tordavo.dhome.oa.tender.model.ProjectCommonModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PickerPopupWindow extends PopupWindow implements View.OnClickListener{


    private View contentView;


    /**
     * 上下文
     */
    private Context context;

    private TextView hobbyTv;

    /**
     * Display labels for the option picker, filled by initData in the same order as the source
     * list, so the index options1 in the selection handler addresses both.
     */
    private List<String> mHobbyNameList = new ArrayList<>();
    /**
     * Built by initHobbyOptionPicker or initCompany; it stays null when the date constructor is
     * used, and showPopupWindow checks for that.
     */
    private OptionsPickerView mHobbyPickerView;

    /**
     * Source lists, one per kind, all starting empty; a constructor fills only the one matching
     * type, so initData finds empty lists, not null, for the others.
     */
    private List<AreaModel> areaModelList = new ArrayList<>();
    private List<IdentifyModel> identifyList = new ArrayList<>();
    private List<String> bearList =new ArrayList<>();
    /**
     * Fallback source for any type string not matched by name; entries supply getDictName for the
     * label and getDictCode for the value.
     */
    private List<LinkModel> list =new ArrayList<>();
    private List<String> countList = new ArrayList<>();
    private List<ProjectCommonModel.ListBean> projectList = new ArrayList<>();
    private List<PersonModel.ListBean> userList =new ArrayList<>();


    private List<UnderTakeModel> underTakeList = new ArrayList<>();

    private List<UnderTakeModel> underTakeTypeList = new ArrayList<>();
 /**
     * 部门
     */
    private List<DepartModel> departList = new ArrayList<>();



    /**
     * 类型区分
     */
    private String type =null;

    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * 时间选择器
     * @param context
     * @param type 区分是开始、结束还是日期
     */
    public PickerPopupWindow(Activity context, String type) {
        this.context = context;
        this.type = type;
        initWindow(context);
        // Only the date picker is built here, so mHobbyPickerView stays null; showPopupWindow
        // opens the date picker only for the types start, end and date.
        initStartTimePicker();
    }

    /**
     * 地区选择器
     * @param context
     */
    public PickerPopupWindow(Activity context, List<AreaModel> mAreaModelList) {
        this.context = context;
        // The caller's list is kept by reference, not copied.
        this.areaModelList =mAreaModelList;
        this.type = "area";
        initWindow(context);
        initData();
    }

    /**
     * 区分使用
     * @param context
     * @param type 类型区分
     * @param list
     */
    public PickerPopupWindow(Activity context, String type, Object list) {
        this.context = context;
        this.type = type;
        if (type.equals("area")){
            areaModelList =(List<AreaModel>)list ;
        }else if (type.equals("leader")){
            // For leader and project the wrapper's getList() result is used directly; a null
            // wrapper leaves the list empty.
            PersonModel projectCommonModel = (PersonModel)list;
            if (projectCommonModel!=null){
                userList =projectCommonModel.getList();
            }
        }else if (type.equals("project")) {
            ProjectCommonModel projectCommonModel = (ProjectCommonModel)list;
            if (projectCommonModel!=null){
                projectList =projectCommonModel.getList();
            }
        }else if (type.equals("marry")) {
           List<IdentifyModel> marryList = (List<IdentifyModel>)list;
           // List kinds are copied with addAll only when non-null and non-empty, so null or empty
           // input leaves an empty list and an empty picker.
           if (marryList!=null&&marryList.size()>0){
               identifyList.addAll(marryList);
           }
        }else if (type.equals("bear")) {
            List<String> bearList = (List<String>)list;
            if (bearList!=null&&bearList.size()>0){
                this.bearList.addAll(bearList);
            }
        }else if (type.equals("progress")) {
            List<String> countList = (List<String>)list;
            if (countList!=null&&countList.size()>0){
                this.countList.addAll(countList);
            }
        }else if (type.equals("underTake")) {
            List<UnderTakeModel> listType = (List<UnderTakeModel>)list;
            if (listType!=null&&listType.size()>0){
                this.underTakeList.addAll(listType);
            }
        }else if (type.equals("depart")) {
            List<DepartModel> listType = (List<DepartModel>)list;
            if (listType!=null&&listType.size()>0){
                this.departList.addAll(listType);
            }
        }else if (type.equals("underTakeType")) {
            List<UnderTakeModel> listType = (List<UnderTakeModel>)list;
            if (listType!=null&&listType.size()>0){
                this.underTakeTypeList.addAll(listType);
            }
        } else{
            // Any type string not matched above lands here and is stored by reference as a List of
            // LinkModel.
            this.list = (List<LinkModel>)list;
        }
        // initWindow must come first, because initData ends in initHobbyOptionPicker, which looks
        // up activity_rootview inside contentView.
        initWindow(context);
        initData();
    }
    /**
     * 初始化弹窗
     */
    private void initWindow(Activity context) {
        // contentView supplies the activity_rootview container that every picker builder hands to
        // its options.
        contentView = View.inflate(context, R.layout.popupwindow_picker, null);
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int scrWidth = dm.widthPixels; // 屏幕宽度
        // 设置宽高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Width is the display width in pixels, read from the activity's default display; height
        // fills the parent.
        this.setWidth(scrWidth);
        this.setContentView(contentView);
        // ColorDrawable takes an ARGB int, so 0x000000 has zero alpha and the background is fully
        // transparent.
        this.setBackgroundDrawable(new ColorDrawable(0x000000));
        // The popup is not focusable and gets no outside touches, so touching outside does not
        // dismiss it and key events stay with the activity; this is why the back-key listener
        // below is needed.
        this.setFocusable(false);
        this.setOutsideTouchable(false);
        this.setTouchable(true);
        this.update();
        // 设置动画效果
        this.setAnimationStyle(R.style.AnimationPreview);

        // The listener goes on whichever view has focus when the popup is built; if no view has
        // focus, back presses are not handled here.
        if (context.getCurrentFocus() != null) {
            context.getCurrentFocus().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Dismisses when the back key is released and returns false, so the event still
                // reaches the activity's own handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                }
                return false;
            }
        });
        }
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * 带自定义布局的条件选择器
     */
    private void initCompany() {
        // initCompany builds the same option picker as initHobbyOptionPicker, but with the custom
        // layout activity_attend and a PickerPopupWindowStyle; its handler covers only area,
        // leader, project, identify and the LinkModel fallback.
        OnOptionsSelectListener selectListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (areaModelList!=null&&areaModelList.size()>0||userList!=null&&userList.size()>0||projectList!=null&&projectList.size()>0||identifyList!=null&&identifyList.size()>0||list!=null&&list.size()>0)
                if (type.equals("area")){
                    EventBus.getDefault().post(new TypeModel(areaModelList.get(options1).getRegionName(),areaModelList.get(options1).getCode(),type,areaModelList.get(options1).getLevels()));
                }else if (type.equals("leader")){
                    EventBus.getDefault().post(new TypeModel(userList.get(options1).getRealName(),String.valueOf(userList.get(options1).getId()),type));
                }else if (type.equals("project")){
                    EventBus.getDefault().post(new TypeModel(projectList.get(options1).getProjectName(),projectList.get(options1).getId(),type));
                }else if (type.equals("identify")) {
                    EventBus.getDefault().post(new TypeModel(identifyList.get(options1).getName(),identifyList.get(options1).getValue(),type));
                }
                else{
                    EventBus.getDefault().post(new TypeModel(list.get(options1).getDictName(),list.get(options1).getDictCode(),type));
                }
                dismiss();
            }
        };
        // 选择器参数
        PickerOptions pickerOptions = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);
        pickerOptions.context = context;
        pickerOptions.optionsSelectListener = selectListener;
        pickerOptions.decorView = (ViewGroup) contentView.findViewById(R.id.activity_rootview);
        pickerOptions.textContentCancel = "取消";
        pickerOptions.cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        };
        PickerPopupWindowStyle layoutStyle = new PickerPopupWindowStyle();
        pickerOptions.layoutRes = R.layout.activity_attend;
        pickerOptions.customListener = layoutStyle;
        pickerOptions.bgColorTitle = context.getResources().getColor(R.color.white);
        pickerOptions.textColorCancel = context.getResources().getColor(R.color.blue);
        pickerOptions.textContentConfirm = "确定";
        pickerOptions.textColorConfirm = context.getResources().getColor(R.color.blue);
        pickerOptions.textSizeContent = 20;//文字大小
        pickerOptions.textColorCenter = context.getResources().getColor(R.color.blue);
        pickerOptions.lineSpacingMultiplier = 1.8F;
        pickerOptions.dividerColor = context.getResources().getColor(R.color.blue);
        pickerOptions.option1 = 0;
        pickerOptions.isDialog = false;
        mHobbyPickerView = new OptionsPickerView<>(pickerOptions);
        mHobbyPickerView.setOnDismissListener(new com.bigkoo.pickerview.listener.OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                dismiss();
            }
        });
        mHobbyPickerView.setPicker(mHobbyNameList);
    }

    /**
     * 初始化选择器数据
     */
    private void initData() {
        // Each branch adds one label per entry, in source order. Example: depart entries A (id 3)
        // and B (id 7) give labels A and B, and choosing index 1 later sends TypeModel(B, "7",
        // depart).
        if (type.equals("area")){
            for (int i = 0; i < areaModelList.size(); i++) {
                mHobbyNameList.add(areaModelList.get(i).getRegionName());
            }
        } else if (type.equals("leader")){
            for (int i = 0; i < userList.size(); i++) {
                mHobbyNameList.add(userList.get(i).getRealName());
            }
        } else if (type.equals("project")) {
            for (int i = 0; i < projectList.size(); i++) {
                mHobbyNameList.add(projectList.get(i).getProjectName());
            }
        }else if (type.equals("marry")) {
            for (int i = 0; i < identifyList.size(); i++) {
                mHobbyNameList.add(identifyList.get(i).getName());
            }
        }else if (type.equals("bear")) {
                // The bear and progress lists already hold the label strings, so they are added as
                // they are.
                mHobbyNameList.addAll(bearList);
            }else if (type.equals("progress")) {
                mHobbyNameList.addAll(countList);
            }else if (type.equals("underTake")) {
            for (int i = 0; i < underTakeList.size(); i++) {
                mHobbyNameList.add(underTakeList.get(i).getName());
            }
            }else if (type.equals("depart")) {
            for (int i = 0; i < departList.size(); i++) {
                mHobbyNameList.add(departList.get(i).getDepartmentName());
            }
            }else if (type.equals("underTakeType")) {
            for (int i = 0; i < underTakeTypeList.size(); i++) {
                mHobbyNameList.add(underTakeTypeList.get(i).getName());
            }
        }  else{
            for (int i = 0; i < list.size(); i++) {
                mHobbyNameList.add(list.get(i).getDictName());
            }
        }
        // The picker is built only after mHobbyNameList is complete, because its last step hands
        // that list to setPicker.
        initHobbyOptionPicker();
    }

    /**
     * 条件选择器
     */
    private void initHobbyOptionPicker() {//条件选择器初始化
        // The handler maps the chosen index back to the entry at the same position in the list
        // that type names.
        OnOptionsSelectListener selectListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The mapping runs only when at least one source list has entries; the dismiss()
                // below sits outside this if and runs on every selection.
                if (areaModelList!=null&&areaModelList.size()>0||userList!=null&&userList.size()>0||projectList!=null&&projectList.size()>0||identifyList!=null&&identifyList.size()>0||list!=null&&list.size()>0
                        ||bearList!=null&&bearList.size()>0||countList!=null&&countList.size()>0||underTakeList!=null&&underTakeList.size()>0||departList!=null&&departList.size()>0||underTakeTypeList!=null&&underTakeTypeList.size()>0)
                if (type.equals("area")){
                        // Area is the only kind that also passes getLevels() as a fourth TypeModel
                        // argument.
                        EventBus.getDefault().post(new TypeModel(areaModelList.get(options1).getRegionName(),areaModelList.get(options1).getCode(),type,areaModelList.get(options1).getLevels()));                }else if (type.equals("leader")){
                    // Numeric ids become strings through String.valueOf, as for depart; project
                    // and LinkModel values go in as returned.
                    EventBus.getDefault().post(new TypeModel(userList.get(options1).getRealName(),String.valueOf(userList.get(options1).getId()),type));
                }else if (type.equals("project")){
                    EventBus.getDefault().post(new TypeModel(projectList.get(options1).getProjectName(),projectList.get(options1).getId(),type));
                }else if (type.equals("marry")) {
                    EventBus.getDefault().post(new TypeModel(identifyList.get(options1).getName(),identifyList.get(options1).getValue(),type));
                }else if (type.equals("bear")) {
                    // For bear and progress the label itself is also sent as the value.
                    EventBus.getDefault().post(new TypeModel(bearList.get(options1),bearList.get(options1),type));
                }else if (type.equals("progress")) {
                    EventBus.getDefault().post(new TypeModel(countList.get(options1),countList.get(options1),type));
                }else if (type.equals("underTake")) {
                    // The underTake kinds send getType() as the value rather than an id.
                    EventBus.getDefault().post(new TypeModel(underTakeList.get(options1).getName(),underTakeList.get(options1).getType(),type));
                }else if (type.equals("depart")) {
                    EventBus.getDefault().post(new TypeModel(departList.get(options1).getDepartmentName(),String.valueOf(departList.get(options1).getId()),type));
                }else if (type.equals("underTakeType")) {
                    EventBus.getDefault().post(new TypeModel(underTakeTypeList.get(options1).getName(),underTakeTypeList.get(options1).getType(),type));
                }
                else{
                    EventBus.getDefault().post(new TypeModel(list.get(options1).getDictName(),list.get(options1).getDictCode(),type));
                }
                dismiss();
            }
        };
        // 选择器参数
        PickerOptions pickerOptions = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);
        pickerOptions.context = context;
        pickerOptions.optionsSelectListener = selectListener;
        pickerOptions.decorView = (ViewGroup) contentView.findViewById(R.id.activity_rootview);
        pickerOptions.textContentCancel = "取消";
        // The cancel button closes the whole popup, not just the picker.
        pickerOptions.cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        };
        pickerOptions.bgColorTitle = context.getResources().getColor(R.color.white);
        pickerOptions.textColorCancel = context.getResources().getColor(R.color.blue);
        pickerOptions.textContentConfirm = "确定";
        pickerOptions.textColorConfirm = context.getResources().getColor(R.color.blue);
        pickerOptions.textSizeContent = 20;//文字大小
        pickerOptions.textColorCenter = context.getResources().getColor(R.color.blue);
        pickerOptions.lineSpacingMultiplier = 1.8F;
        pickerOptions.dividerColor = context.getResources().getColor(R.color.blue);
        pickerOptions.option1 = 0;
        pickerOptions.isDialog = false;
        mHobbyPickerView = new OptionsPickerView<>(pickerOptions);
        // Dismissing the picker also dismisses the popup, so the popup does not stay open after
        // the picker closes.
        mHobbyPickerView.setOnDismissListener(new com.bigkoo.pickerview.listener.OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                dismiss();
            }
        });
        mHobbyPickerView.setPicker(mHobbyNameList);
    }

    /**
     * Built only by the date constructor and null for every other one; showPopupWindow checks for
     * null before use.
     */
    private TimePickerView mStartDatePickerView;

    /**
     * 时间选择器初始化
     */
    private void initStartTimePicker() {//时间选择器初始化
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // startCalendar and endCalendar become pickerOptions.startDate and endDate below, and the
        // current time taken just above becomes date.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(2000, 0, 1);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(2100, 11, 31);

        OnTimeSelectListener timeSelectListener = new OnTimeSelectListener() {
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Formats the chosen date as a four-digit year, two-digit month and two-digit day
                // joined by hyphens.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
                String time =df.format(date);
                // All three types send the same shape, the formatted date as name and null as
                // value; any other type sends nothing. Unlike the option picker, this handler does
                // not call dismiss().
                if (type.equals("start")){
                    EventBus.getDefault().post(new TypeModel(time,null,type));
                } else if (type.equals("end")){
                    EventBus.getDefault().post(new TypeModel(time,null,type));
                } else if (type.equals("date")){
                    EventBus.getDefault().post(new TypeModel(time,null,type));
                }
            }
        };
        // 选择器参数
        PickerOptions pickerOptions = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
        pickerOptions.context = context;
        pickerOptions.timeSelectListener = timeSelectListener;
        pickerOptions.decorView = (ViewGroup) contentView.findViewById(R.id.activity_rootview);
        // Six flags of which only the first three are true, matching the three non-empty unit
        // labels set next.
        pickerOptions.type = new boolean[]{true, true, true, false, false, false};
        pickerOptions.label_year = "年";
        pickerOptions.label_month = "月";
        pickerOptions.label_day = "日";
        pickerOptions.label_hours = "";
        pickerOptions.label_minutes = "";
        pickerOptions.label_seconds = "";
        pickerOptions.isCenterLabel = false;
        pickerOptions.textContentCancel = "取消";
        pickerOptions.cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        };
        pickerOptions.textColorCancel = context.getResources().getColor(R.color.blue);
        pickerOptions.textContentConfirm = "确定";
        pickerOptions.textColorConfirm = context.getResources().getColor(R.color.blue);
        pickerOptions.textSizeContent = 20;//文字大小
        pickerOptions.textColorCenter = context.getResources().getColor(R.color.blue);
        pickerOptions.lineSpacingMultiplier = 1.8F;
        pickerOptions.dividerColor = context.getResources().getColor(R.color.blue);
        pickerOptions.startDate = startCalendar;
        pickerOptions.endDate = endCalendar;
        pickerOptions.date = calendar;
        pickerOptions.isDialog = false;
        mStartDatePickerView = new TimePickerView(pickerOptions);
        mStartDatePickerView.setOnDismissListener(new com.bigkoo.pickerview.listener.OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                dismiss();
            }
        });
    }

    /**
     * 显示选择器
     */
    public void showPopupWindow(View v) {
        // Acts as a toggle: when hidden, the popup is anchored at the bottom of v's window, with
        // the x offset taken from v's layout-param width and no y offset; a call while it is
        // showing dismisses it instead.
        if (!this.isShowing()) {
            // 显示窗口
            this.showAtLocation(v, Gravity.BOTTOM, v.getLayoutParams().width, 0); // 设置layout在PopupWindow中显示的位置
            // start, end and date open the date picker, and every other type opens the option
            // picker. The null checks cover constructors that never built the matching picker, and
            // show() is called only while isShowing() returns false.
            if (type.equals("start")||type.equals("end")||type.equals("date")) {
                if (mStartDatePickerView != null && !mStartDatePickerView.isShowing()) {
                    mStartDatePickerView.show();
                }
            }else{
                if (mHobbyPickerView != null && !mHobbyPickerView.isShowing()) {
                    mHobbyPickerView.show();
                }
            }
        } else {
            this.dismiss();
        }
    }
}
