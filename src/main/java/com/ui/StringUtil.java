/*
 * Static text helpers. Most of them locate a marker string, then read, replace or increment the
 * value between two delimiters that follow it. Others split comma-terminated lists into int, float
 * or String arrays, and one checks whether a name is among the asset entries. The marker methods
 * share one search: find bjStr, then the first bfStr after it, then the first afStr after that.
 * Each of them throws StringIndexOutOfBoundsException when bjStr is absent, because substring(0,
 * -1) is reached. main runs the brace and list helpers on a sample line.
 */
package com.ui;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.util.Vector;

public class StringUtil {
	/**
	 * xc_Start_##=1#xc_End_##;   xc_Start_##=1#xc_End_##; xc_Start_##=1#xc_End_##;
	 */
	public static String replace(String totalStr,String bjStr,String bfStr,String afStr,String rpconent){
		// A missing afStr also throws, since afbfstr.substring(0, -1) is reached.
		int n1 = totalStr.indexOf(bjStr);
		String beforeTotalStr = totalStr.substring(0, n1);//1前一串字符串
		String afterTotalStr = totalStr.substring(n1, totalStr.length());
		int bfn = afterTotalStr.indexOf(bfStr);
		String bfnStr = afterTotalStr.substring(0, bfStr.length()+bfn);
		//过滤过后的值就是  xc_Start_##=
		String afbfstr = afterTotalStr.substring(bfStr.length()+bfn, afterTotalStr.length());
		int afbfn = afbfstr.indexOf(afStr);
		String rpc = afbfstr.substring(0,afbfn);//取出值1
		// The old value is discarded. E.g. "a=1;b=2;" with "b", "=", ";" and "9" gives "a=1;b=9;".
		rpc = rpconent;
		String afnstr = afbfstr.substring(afbfn,afbfstr.length());
		//得到了最终的字符串
		String str = beforeTotalStr+bfnStr+rpc+afnstr;
		return str;
	}
	
	/**
	 * Returns only the text between bfStr and afStr, without the delimiters.
	 */
	public static String getStr(String totalStr,String bjStr,String bfStr,String afStr){
		int n1 = totalStr.indexOf(bjStr);
		String beforeTotalStr = totalStr.substring(0, n1);//1前一串字符串
		String afterTotalStr = totalStr.substring(n1, totalStr.length());
		int bfn = afterTotalStr.indexOf(bfStr);
		String bfnStr = afterTotalStr.substring(0, bfStr.length()+bfn);
		//过滤过后的值就是  xc_Start_##=
		String afbfstr = afterTotalStr.substring(bfStr.length()+bfn, afterTotalStr.length());
		int afbfn = afbfstr.indexOf(afStr);
		String rpc = afbfstr.substring(0,afbfn);//取出值1
		
		return rpc;
	}
	
	public static String getStr(String totalStr,String bjStr){
		// Fixed braces as delimiters: "mai[] = { 100,200,};" with "mai" yields " 100,200,".
		String bfStr = "{";
		String afStr = "}";
		int n1 = totalStr.indexOf(bjStr);
		String beforeTotalStr = totalStr.substring(0, n1);//1前一串字符串
		String afterTotalStr = totalStr.substring(n1, totalStr.length());
		int bfn = afterTotalStr.indexOf(bfStr);
		String bfnStr = afterTotalStr.substring(0, bfStr.length()+bfn);
		//过滤过后的值就是  xc_Start_##=
		String afbfstr = afterTotalStr.substring(bfStr.length()+bfn, afterTotalStr.length());
		int afbfn = afbfstr.indexOf(afStr);
		String rpc = afbfstr.substring(0,afbfn);//取出值1
		
		return rpc;
	}
	
	public static String replace(String totalStr,String bjStr,String bfStr,String rpconent){
		int n1 = totalStr.indexOf(bjStr);
		String beforeTotalStr = totalStr.substring(0, n1);//1前一串字符串
		String afterTotalStr = totalStr.substring(n1, totalStr.length());
		int bfn = afterTotalStr.indexOf(bfStr);
		String bfnStr = afterTotalStr.substring(0, bfStr.length()+bfn);
		//过滤过后的值就是  xc_Start_##=
		System.out.println(rpconent);
		// Everything after bfStr is dropped. E.g. "a=1;b=2;" with "b", "=" and "9" gives
		// "a=1;b=9".
		String str = beforeTotalStr+bfnStr+rpconent;
		//得到了最终的字符串
		
		return str;
	}
	
	public static String upVersioncode(String totalStr,String bjStr,String bfStr,String afStr){
		int n1 = totalStr.indexOf(bjStr);
		String beforeTotalStr = totalStr.substring(0, n1);//1前一串字符串
		String afterTotalStr = totalStr.substring(n1, totalStr.length());
		int bfn = afterTotalStr.indexOf(bfStr);
		String bfnStr = afterTotalStr.substring(0, bfStr.length()+bfn);
		//过滤过后的值就是  xc_Start_##=
		String afbfstr = afterTotalStr.substring(bfStr.length()+bfn, afterTotalStr.length());
		int afbfn = afbfstr.indexOf(afStr);
		String rpc = afbfstr.substring(0,afbfn);//取出值1
		// The value must parse as an integer, or NumberFormatException is thrown. E.g.
		// "xc_Start_##=1#xc_End_##" with "xc_Start_", "=", "#" gives "xc_Start_##=2#xc_End_##".
		rpc = (Integer.valueOf(rpc)+1)+"";
		String afnstr = afbfstr.substring(afbfn,afbfstr.length());
		//得到了最终的字符串
		String str = beforeTotalStr+bfnStr+rpc+afnstr;
		return str;
	}
	//传入一个这样的串
	public static int[] getInt(String str){
		String tmp = str;
		Vector<Integer> strc = new Vector<Integer>();
		// Only items followed by a comma are collected, so "1, 2,3" gives [1, 2] and a string with
		// no comma gives an empty array.
		int f = tmp.indexOf(",");
		while(f!=-1){
			String tmpnum = tmp.substring(0, f);
			//如果顶头有空格就要去掉
			for(int i=0;i<tmpnum.length();i++){
				if(tmpnum.substring(0,1).equals(" ")){
					tmpnum=tmpnum.substring(1);
				}
			}
			// Every space is removed before parsing. An empty item, such as one between two
			// adjacent commas, throws NumberFormatException.
			strc.add(Integer.valueOf(tmpnum.replace(" ","")));
			tmp = tmp.substring(tmp.indexOf(",")+1);
			f = tmp.indexOf(",");
		}
		
		//转换成数组
		int[] strnum = new int[strc.size()];
		for(int i=0;i<strnum.length;i++){
			strnum[i] = strc.get(i);
		}
		return strnum;
	}
	//获得一个float数组
	public static float[] getFloatArr(String str){
		String tmp = str;
		Vector<Float> strc = new Vector<Float>();
		int f = tmp.indexOf(",");
		while(f!=-1){
			String tmpnum = tmp.substring(0, f);
			for(int i=0;i<tmpnum.length();i++){
				if(tmpnum.substring(0,1).equals(" ")){
					tmpnum=tmpnum.substring(1);
				}
			}
			// Same splitting as getInt, parsed with Float.valueOf.
			strc.add(Float.valueOf(tmpnum.replace(" ", "")));
			tmp = tmp.substring(tmp.indexOf(",")+1);
			f = tmp.indexOf(",");
		}
		
		//转换成数组
		float[] strnum = new float[strc.size()];
		for(int i=0;i<strnum.length;i++){
			strnum[i] = strc.get(i);
		}
		return strnum;
	}
	public static String[] getStr(String str){
		String tmp = str;
		Vector<String> strc = new Vector<String>();
		int f = tmp.indexOf(",");
		while(f!=-1){
			String tmpnum = tmp.substring(0, f);
			for(int i=0;i<tmpnum.length();i++){
				if(tmpnum.substring(0,1).equals(" ")){
					tmpnum=tmpnum.substring(1);
				}
			}
			// Items are kept unparsed. Spaces are dropped from the front only, and trailing ones
			// stay.
			strc.add(tmpnum);
			tmp = tmp.substring(tmp.indexOf(",")+1);
			f = tmp.indexOf(",");
		}
		
		//转换成数组
		String[] strnum = new String[strc.size()];
		for(int i=0;i<strnum.length;i++){
			strnum[i] = strc.get(i);
		}
		return strnum;
	}
	
	/*** 
	 * 文件名
	 * @param context 上下文
	 * @param filename 文件名称 
	 * @param childFolder 子文件夹名称
	 * @return true 存在  false 不存在
	 ***/
	public static boolean isFileAssetsExists(Context context, String filename, String childFolder) {
	    AssetManager assetManager = context.getAssets();
	    try {
	        // A null or empty childFolder lists the root of the assets; otherwise only that folder
	        // is listed, and subfolders are not searched.
	        if (childFolder == null||childFolder.equals("")) {
	            String[] names = assetManager.list(""); // 遍历所有
	            for (int i = 0; i < names.length; i++) {
	                // Only filename is trimmed; entry names are compared exactly.
	                if (names[i].equals(filename.trim())) {
	                    System.out.println(filename+"\ufffd\ufffd\ufffd\ufffd");
	                    return true;
	                }
	            }
	        }else{
	            String[] names = assetManager.list(childFolder); // 遍历指定文件夹
	            for (int i = 0; i < names.length; i++) {
	                if (names[i].equals(filename.trim())) {
	                    System.out.println(filename+"\ufffd\ufffd\ufffd\ufffd");
	                    return true;
	                }
	            }
	        }
	 
	    } catch (IOException e) {
	        // A listing failure is reported as not found.
	        e.printStackTrace();
	        System.out.println(filename+"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
	        return false;
	    }
	    System.out.println(filename+"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
	    return false;
	}
	
	
	
	public static void main(String[] args){
		// getStr yields " 100,200, 300, 150,", then the list split prints 100, 200, 300 and 150 on
		// separate lines.
		String cc = "mai[] = { 100,200, 300, 150,};";
		String ac = getStr(cc,"mai");
		for(String i:getStr(ac)){
			System.out.println(i);
		}
		
	}
}
