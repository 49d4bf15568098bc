/*
 * Holds an error message paired with the name of the input element it concerns, read and written
 * through plain accessors.
 */
package com.unionpay.tsmservice.ble.data;

public class ElementInputErrorType {

	/** 错误信息 */
	private String mErrorInfo;
	/** 元素名称 */
	private String mElementName;
	
	
	/**
	 * Both fields start as empty strings, so the getters return non-null values unless a setter is
	 * given null.
	 */
	public ElementInputErrorType() {
		mErrorInfo = "";
		mElementName = "";
	}
	
	public void setErrorInfo(String errorInfo){
		mErrorInfo = errorInfo;
	}
	
	public String getErrorInfo(){
		return mErrorInfo;
	}
	
	public void setElementName(String elementName){
		mElementName = elementName;
	}
	
	public String getElementName(){
		return mElementName;
	}
}
