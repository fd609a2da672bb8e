/*
 * Restricts what can be typed into a text field to digits and a single decimal point, with at most
 * two digits after that point. The constructor also subtracts wait from pleft and stores the
 * result in a static field that every instance shares.
 */
package com.lf.tempcore.tempModule.tempUtils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.lf.tempcore.tempModule.tempDebuger.Debug;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *  InputFiltor过滤器
 *  功能： 验证输入框输入数字的位数与小数点位置
 */
public class InputFiltor implements InputFilter {

    public static double MAX_VALUE = 10000000;   // 最大输入值



    public static final int PONTINT_LENGTH = 2;  //表示要输入小数点后两位
    private Context context;
    Pattern digitPattern; //正则表达式
    private String pleft;
    private String wait;

    //构造方法

    public InputFiltor(Context context, String pleft, String wait) {
        this.context = context;
        this.pleft= pleft;
        this.wait = wait;
        // Both strings must parse as doubles, or a NumberFormatException is thrown; for example
        // "100" and "30" give 70.0.
        MAX_VALUE = Double.valueOf(pleft) - Double.valueOf(wait);
        Debug.error("------------MAX_VALUE---------"+MAX_VALUE);
        digitPattern = Pattern.compile("[0-9]*");
    }



    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String olddigit = dest.toString();//输入框之前的字符
        System.out.println(olddigit);

        // Empty source means a deletion, and returning null keeps the change as is.
        if("".equals(source.toString())){
            return null;
        }

        Matcher incomefdigit = digitPattern.matcher(source);

        if(olddigit.contains(".")){//输入框内已经有过一个小数点
            if(!incomefdigit.matches()){//加入的不是数字
                return "";
            }
        }else{//输入框里边没有小数点
            if(!incomefdigit.matches()&&!".".equals(source.toString())){//加入的既不是数字也不是小数点
                return "";
            }
        }

        if(olddigit.contains(".")){//输入框已经包含小数点
            // For dest "12.34", inserting at the end gives 5-2=3, which is over 2, so it returns
            // dest.subSequence(5,5), which is "", and the key is dropped.
            if(dend - olddigit.indexOf(".") > PONTINT_LENGTH){//小数点后保留2位小数
                return dest.subSequence(dstart, dend);
            }
        }

        return source.subSequence(start, end);
    }

}
