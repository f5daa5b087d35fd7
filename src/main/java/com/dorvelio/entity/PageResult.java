/*
 * Holds version details (version code, version name, download URL, update log) and builds them
 * from an XML stream. parse walks the pull-parser events: an "info" start tag creates the result,
 * and the versionCode, versionName, downloadUrl and updateLog tags that follow fill it through
 * nextText. If no info tag appears, the result is null. The stream is closed on every path,
 * success or failure.
 */
package com.dorvelio.entity;

import android.util.Xml;

import com.dorvelio.util.DataUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 确认是否有更新的版本信息
 *
 */
public class PageResult implements Serializable{
	private int versionCode;
	private String versionName;
	private String downloadUrl;
	private String updateLog;//更新的日志信息
	
	/**
	 * @return the versionCode
	 */
	public int getVersionCode() {
		return versionCode;
	}
	/**
	 * @param versionCode the versionCode to set
	 */
	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}
	/**
	 * @return the versionName
	 */
	public String getVersionName() {
		return versionName;
	}
	/**
	 * @param versionName the versionName to set
	 */
	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}
	/**
	 * @return the downloadUrl
	 */
	public String getDownloadUrl() {
		return downloadUrl;
	}
	/**
	 * @param downloadUrl the downloadUrl to set
	 */
	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}
	/**
	 * @return the updateLog
	 */
	public String getUpdateLog() {
		return updateLog;
	}
	/**
	 * @param updateLog the updateLog to set
	 */
	public void setUpdateLog(String updateLog) {
		this.updateLog = updateLog;
	}
	
	public static final String INFO_TAG="info";
	public static final String ENCODING = "UTF-8";
	/**
	 * 解析配置文件
	 */
	public static PageResult parse(InputStream is) throws IOException{
		XmlPullParser parser = Xml.newPullParser();
		// Stays null unless an info element is found, so callers must check for null.
		PageResult pageResult = null;
		try {
			parser.setInput(is, ENCODING);
			int eventType = parser.getEventType();
			while(eventType != XmlPullParser.END_DOCUMENT){
				String nodeName = parser.getName();
				switch (eventType) {
				case XmlPullParser.START_TAG:
					// Tag names are matched case-insensitively. A second info tag replaces the
					// earlier result with a fresh object and drops the fields set so far.
					if(nodeName.equalsIgnoreCase(INFO_TAG)){
						pageResult = new PageResult();
					}else if(pageResult!=null){
						if(nodeName.equalsIgnoreCase("versionCode")){
							// The element text goes to DataUtils.parseIntOrDefault with 0 as the
							// fallback value.
							pageResult.setVersionCode(DataUtils.parseIntOrDefault(parser.nextText(), 0));
						}else if(nodeName.equalsIgnoreCase("versionName")){
							pageResult.setVersionName(parser.nextText());
						}else if(nodeName.equalsIgnoreCase("downloadUrl")){
							pageResult.setDownloadUrl(parser.nextText());
						}else if(nodeName.equalsIgnoreCase("updateLog")){
							pageResult.setUpdateLog(parser.nextText());
						}
					}
					break;
				case XmlPullParser.END_TAG:
					break;
				}
				// nextText leaves the parser on the element's end tag, so next() moves on to the
				// following event.
				eventType =  parser.next();
			}
		} catch (XmlPullParserException e) {
			// The parser exception is wrapped, so callers only need to handle IOException.
			throw new IOException(e);
		}finally{
			// The stream is closed here, so the caller cannot reuse it after parse returns or
			// throws.
			is.close();
		}
		return pageResult;
	}
	
}
