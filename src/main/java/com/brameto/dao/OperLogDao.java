/*
 * Declares the persistence operations for OperLog records: add, update and delete, lookup by Long
 * id, counts, and queries that take either one property name and value or two name/value pairs,
 * with single-result, list and Pager-based variants.
 */
package com.brameto.dao;

import com.brameto.framework.util.jdbc.Pager;
import com.brameto.model.OperLog;
import com.brameto.model.form.OperLogSearchForm;

import java.util.List;

public interface OperLogDao {

	void add(OperLog operLog);

	void update(OperLog operLog);

	void delete(Long id);

	List<OperLog> listAll();

	Long count();

	Long countBy(String propertyName, Object value);

	void deleteBy(String propertyName, Object value);

	List<OperLog> page(Pager page);

	OperLog get(Long id);

	OperLog getBy(String propertyName, Object value);

	/**
	 * Each two-condition method takes its pairs in the same order, propertyName1 with value1 and
	 * propertyName2 with value2.
	 */
	OperLog getByAnd(String propertyName1, Object value1, String propertyName2, Object value2);

	OperLog getByOr(String propertyName1, Object value1, String propertyName2, Object value2);

	List<OperLog> listBy(String propertyName, Object value);

	List<OperLog> listByAnd(String propertyName1, Object value1, String propertyName2, Object value2);

	List<OperLog> listByOr(String propertyName1, Object value1, String propertyName2, Object value2);

	List<OperLog> pageBy(String propertyName, Object value, Pager page);

	List<OperLog> pageByAnd(String propertyName1, Object value1, String propertyName2, Object value2, Pager page);

	List<OperLog> pageByOr(String propertyName1, Object value1, String propertyName2, Object value2, Pager page);

	/**
	 * This page overload and the count below both take an OperLogSearchForm, so one form can be
	 * passed to both to get a page of rows and a total.
	 */
	List<OperLog> page(Pager pager, OperLogSearchForm searchForm);

	Long count(OperLogSearchForm searchForm);

}
