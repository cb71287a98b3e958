package util.common;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Format {

	/**
	 * Returns the current date and time in the given pattern, e.g. "yyyy-MM-dd".
	 */
	public String FormatDate(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
	}
}
