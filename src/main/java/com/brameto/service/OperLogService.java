/*
 * Declares the service operations for OperLog records. All but two of its methods have the same
 * name and parameters as a method in OperLogDao. The two extra ones are an add overload built from
 * an HttpServletRequest, a title and a flag, and batchDelete over a list of ids.
 */
package com.brameto.service;

import com.brameto.framework.util.jdbc.Pager;
import com.brameto.model.OperLog;
import com.brameto.model.form.OperLogSearchForm;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

public interface OperLogService {

	/**
	 * Unlike the other add, this overload receives no OperLog; it gets the raw request with a
	 * title and an isSave flag, so any record it makes must come from those inputs.
	 */
	public void add(HttpServletRequest request, String title, boolean isSave);
		
	public void add(OperLog operLog);

	public void update(OperLog operLog);

	public void delete(Long id);

	public  List<OperLog>listAll();

	public Long count();

	public Long countBy(String propertyName, Object value);

	public void deleteBy(String propertyName, Object value);

	public List<OperLog> page(Pager page);

	public OperLog get(Long id);

	/**
	 * Takes a List of Long ids where delete takes a single id, and has no counterpart in
	 * OperLogDao.
	 */
	public void batchDelete(List<Long> ids);

	public OperLog getBy(String propertyName, Object value);

	public OperLog getByAnd(String propertyName1, Object value1, String propertyName2, Object value2);

	public OperLog getByOr(String propertyName1, Object value1, String propertyName2, Object value2);

	public List<OperLog> listBy(String propertyName, Object value);

	public  List<OperLog>listByAnd(String propertyName1, Object value1, String propertyName2, Object value2);

	public  List<OperLog>listByOr(String propertyName1, Object value1, String propertyName2, Object value2);

	public  List<OperLog> pageBy(String propertyName, Object value, Pager page);

	public  List<OperLog> pageByAnd(String propertyName1, Object value1, String propertyName2, Object value2, Pager page);

	public  List<OperLog> pageByOr(String propertyName1, Object value1, String propertyName2, Object value2, Pager page);

	List<OperLog> page(Pager pager, OperLogSearchForm searchForm);

	Long count(OperLogSearchForm searchForm);

}
