/*
 * Reads the string stored under "realNum" through SPUtil, with "0" as default, and extracts two
 * single-digit ad settings from it. GGType comes from the character right after the first "GG",
 * and GDOpen from the character right after the first "GD". The singleton keeps both values, plus
 * the context for getShenFen.
 */
package com.gardator.mmgytmt;

import android.content.Context;
import android.util.Log;

import com.gardator.util.SPUtil;

public class TakeValueDeal {
	public int GDOpen = 0;
	public int GGType = 0;
	Context context;
	public static TakeValueDeal instance = null;
	public static TakeValueDeal getInstance() {
		if (instance == null) {
			instance = new TakeValueDeal();
		}
		return instance;
	}
	public TakeValueDeal() {

	}

	public void init(Context context) {
		System.out.println("====处理广告value====");
		String Um_Number = SPUtil.getValue(context,"realNum","0");
		this.context = context;
		// Example: "x12GG3GD1" has "GG" at 3, so substring(5,6) gives GGType 3. It has "GD" at 6,
		// so substring(8,9) gives GDOpen 1. A missing marker leaves the setting at 0.
		int index = Um_Number.indexOf("GG");
		if(index!=-1){
			int debu = Integer.valueOf(Um_Number.substring(index+2,index+3));
			Printlog(index+",GGType:"+debu);
			this.GGType = debu;
		}

		index = Um_Number.indexOf("GD");
		if(index!=-1){
			int debu = Integer.valueOf(Um_Number.substring(index+2,index+3));
			this.GDOpen = debu;
			Printlog(index+",GDOpen:"+debu);
		}
	 
	}

	public int getUmNumeLen(String Um_Number){
		// 返回字符串开头连续数字的长度，例如 "123abc456" 返回 3
		
		int  n = 0;
		String [] numa  = new String[]{"0","1","2","3","4","5","6","7","8","9"};

		// An empty string skips the loop and returns 0, and an all-digit string such as "123"
		// returns its length, 3.
		for(int i = 0; i< Um_Number.length();i++){
			String tmp =  Um_Number.substring(i,i+1) ;
			boolean isCheck = false;
			n = i ;
			for(int j=0;j<numa.length;j++){
				if(tmp.equals(numa[j])){
					isCheck = true ; break ;  
				}
			}

			if(!isCheck){
				return n ;  
			}
		}
		return Um_Number.length() ; 
	}

	public String getShenFen(){
		// This uses the context stored by init, so init must run before this getter.
		return SPUtil.getValue(context,"shenFen","");
	}

	public int getGGType(){
		return this.GGType;
	}

	public int getGDOpen(){
		return this.GDOpen;
	}

	public void Printlog(String str){
		Log.i("print",str);
	}

}
