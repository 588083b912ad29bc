/*
 * Sends a JSON body by HTTP POST and returns the response text. post never throws: connection,
 * timeout and I/O errors are logged and give an empty string, as does any status other than 200.
 * Callers read an empty string as failure.
 */
package com.testin.agent.core;

import com.testin.agent.util.Logger;
import com.testin.agent.util.ReportHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpClient {
	public static String post(String requestUrl, String postData, String reqTag, int timeout) {
		// Content-Length below uses this byte count, not the character count; a non-ASCII
		// character takes more than one byte in Android's default UTF-8.
		byte[] data = postData.getBytes();
		String ret = "";
		HttpURLConnection connection = null;
		OutputStream outputStream = null;
		InputStream inputStream= null;
		try {
			Logger.debug("sendData url:" + requestUrl);
			Logger.debug("sendData postData:" + postData);
			Logger.debug("sendData reqTag:" + reqTag);
			URL url = new URL(requestUrl);

			connection = (HttpURLConnection) url.openConnection();
			connection.setDoOutput(true);
			connection.setUseCaches(false);
			// The same timeout, in milliseconds, bounds both connecting and each read.
			connection.setConnectTimeout(timeout); // 设置等待连接时间
			connection.setReadTimeout(timeout); // 设置等待读取数据时间
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Connection", "Keep-Alive");
			connection.setRequestProperty("Charset", "UTF-8");
			connection.setRequestProperty("Content-Length", String.valueOf(data.length));
			connection.setRequestProperty("Content-Type", "application/json");
			connection.addRequestProperty("Upload-Json", ReportHelper.buildUploadHeader(reqTag));
			outputStream = connection.getOutputStream();
			outputStream.write(data);
			// For an error status HttpURLConnection throws here, so such replies land in the catch
			// and return an empty string.
			inputStream = connection.getInputStream();
			int status = connection.getResponseCode();
			if (status == 200) {
				ret = readStream(inputStream);
				Logger.debug("sendData succeed with response:" + ret);
			}
		} catch (Exception e) {
			Logger.debug("sendData exception:" + e.toString());
		} finally {
			// Disconnect runs before the streams close; each close failure is reported, not
			// thrown.
			if (connection != null) {
				connection.disconnect();
			}
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException e) {
					CrashHandler.reportException(e);
				}
			}
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					CrashHandler.reportException(e);
				}
			}
		}
		return ret;
	}

	/**
	 * 读取输入流
	 * 
	 * @param inputStream
	 * @return 字符串
	 * @throws IOException
	 */
	private static String readStream(InputStream inputStream) throws IOException {
		return new String(readBytes(inputStream));
	}

	private static byte[] readBytes(InputStream inputStream) throws IOException {
		byte[] buffer = new byte[1024];
		int len;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// Copies in 1024-byte chunks until the end of the stream.
		while ((len = inputStream.read(buffer)) != -1) {
			bos.write(buffer, 0, len);
		}
		bos.close();
		return bos.toByteArray();
	}
}
