/*
 * Formats the date and time held by one Calendar, created with the object, either as a compact
 * digit stamp or as a dashed date. Both methods read that same instance, so repeated calls return
 * the same moment and not the current time.
 */
package com.drarorel.client.utils;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimeStamp {
	private Calendar calendar = new GregorianCalendar();
	
	/**
	 * Left-pads v with zeros to s digits and keeps longer values whole, so addZero(7,2) gives
	 * "07".
	 */
	private String addZero(int v,int s){
		StringBuffer s1 = new StringBuffer();
		s1.append(v);
		
		while(s1.length()<s)
		{
			s1.insert(0,"0");
		}
		
		return s1.toString();
	}
	

	
	
	/**
	 * Produces 17 digits in the order yyyyMMddHHmmssSSS.
	 */
	public String getTimeStamp(){
		StringBuffer buf = new StringBuffer();
		
		buf.append(addZero(calendar.get(Calendar.YEAR),4));
		// Calendar months start at zero, so one is added to give 1 to 12.
		buf.append(addZero(calendar.get(Calendar.MONTH)+1,2));
		buf.append(addZero(calendar.get(Calendar.DAY_OF_MONTH),2));
		buf.append(addZero(calendar.get(Calendar.HOUR_OF_DAY),2));
		buf.append(addZero(calendar.get(Calendar.MINUTE),2));
		buf.append(addZero(calendar.get(Calendar.SECOND),2));
		buf.append(addZero(calendar.get(Calendar.MILLISECOND),3));
		
		return buf.toString();
	}
	
	public String getCurTime(){
		StringBuffer buffer = new StringBuffer();
		buffer.append(addZero(calendar.get(Calendar.YEAR),4));
		buffer.append("-");
		buffer.append(addZero(calendar.get(Calendar.MONTH)+1,2));
		buffer.append("-");
		buffer.append(addZero(calendar.get(Calendar.DAY_OF_MONTH),2));
		
		return  buffer.toString();
	}
}
