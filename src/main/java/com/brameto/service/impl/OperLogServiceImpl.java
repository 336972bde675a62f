/*
 * Records operation log entries built from a request and deletes lists of ids. It exposes the
 * DAO's own methods through Lombok's @Delegate, backed by a JdbcDao proxy over the oper_log table.
 */
package com.brameto.service.impl;

import com.brameto.dao.OperLogDao;
import com.brameto.framework.util.jdbc.JdbcDao;
import com.brameto.model.OperLog;
import com.brameto.service.OperLogService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.sql.DataSource;

import lombok.experimental.Delegate;

public class OperLogServiceImpl implements OperLogService {

	@Delegate
	private final OperLogDao operLogDao;

	public OperLogServiceImpl(DataSource dataSource) {
		operLogDao = JdbcDao.create(OperLogDao.class, OperLog.class, "oper_log", dataSource);
	}

	public void add(HttpServletRequest request, String title, boolean isSave) {
		OperLog operLog = new OperLog();
		operLog.setTitle(title);
		operLog.setUri(request.getRequestURI());
		operLog.setSave(isSave);
		operLogDao.add(operLog);
	}

	/**
	 * Each id runs its own delete statement, so an id with no row simply removes nothing.
	 */
	public void batchDelete(List<Long> ids) {
		for (Long id : ids) {
			operLogDao.delete(id);
		}
	}

}
