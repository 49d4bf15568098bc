/*
 * Base class for a request that calls a URL and turns the JSON reply into a typed result.
 * Subclasses supply the URL, the parameters, how to read JSON from the HTTP result and how to
 * parse it. getData() skips the request and returns null when data is null; otherwise it runs the
 * retry loop.
 */
package unnamed;

import android.content.Context;

import com.amap.api.maps.AMapException;

import java.util.Map;

import org.json.JSONObject;

public abstract class AbstractRequestHandler<T, V> {
	public Context context;

	
	public T data;
	/**
	 * With a value of zero or less the retry loop never runs and the result is null.
	 */
	public int maxRetries= 3;



	public final V getData() throws AMapException {
		V result;
		// The loop runs once and acts as an if/else.
		do {
			if (data != null) {
				result = getDataWithRetry();
				break;
			}
			result = null;
		} while (false);

		return result;
	}

	// Retries the request up to maxRetries times; on the last failure throws the server's error message if any
	private V getDataWithRetry () throws AMapException
	{
		int retryCount= 0;
		V result= null;
		HttpClient.HttpResult2 httpResult= null;
		while(retryCount< this.maxRetries){
				try {
					httpResult= HttpClient.request(this.context,AppContext.current(), this.getUrl(), this.getParams());
					JSONObject jsonObject= this.readJson(httpResult);
					result= this.parseResult(jsonObject);
					// On success the counter is pushed to the limit, which ends the loop.
					retryCount= this.maxRetries;
				} catch (Throwable e) {
					ErrorLogger.report(e, "AbstractProtocalHandler", "getDataMayThrow AMapException");
					e.printStackTrace();
					++retryCount;
					if (retryCount >= this.maxRetries) {
						// If the failing attempt threw inside request(), httpResult still holds
						// the previous attempt's result. With no error message, the method returns
						// null.
						if (httpResult!= null && httpResult.errorMessage != null) {
							throw new AMapException(httpResult.errorMessage);
						}
						result = null;
					}
				}
		}
		return result;
	}


	public abstract String getUrl();
	public abstract Map<String, String> getParams();
	public abstract JSONObject readJson(HttpClient.HttpResult2 httpResult);
	public abstract V parseResult(JSONObject jsonObject) throws AMapException;

	public AbstractRequestHandler (Context context, T data)
	{
		this.init(context,data);
	}

	private void init(Context context, T data)
	{
		this.context = context;
		this.data = data;
	}

}
