/*
 * Answers calls on a DAO interface with SQL against one table: a proxy hands each call's name and
 * arguments to invoke, which turns the arguments into column conditions with parallel bind values,
 * then lets the method name choose insert, update, delete, count or select.
 */
package com.brameto.framework.util.jdbc;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

public class JdbcDao {

	@SuppressWarnings("unchecked")
	public static <T> T create(Class<T> dao, Class<?> type, String table, DataSource dataSource) {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		// Methods without parameters get a null args array, so an empty one is passed instead.
		return (T) Proxy.newProxyInstance(dao.getClassLoader(), new Class<?>[] { dao },
				(proxy, method, args) -> invoke(jdbc, type, table, method.getName(), args == null ? new Object[0] : args));
	}

	private static Object invoke(JdbcTemplate jdbc, Class<?> type, String table, String name, Object[] args) {
		List<String> terms = new ArrayList<>();
		List<Object> values = new ArrayList<>();
		Pager pager = null;
		for (int i = 0; i < args.length; i++) {
			if (args[i] instanceof Pager) {
				pager = (Pager) args[i];
			} else if (args[i] instanceof String) {
				// A String names a column and the next argument is its value, so the loop steps
				// past it; getByAnd("title", "Edited", "save", true) yields title = ? and save =
				// ?.
				terms.add(args[i] + " = ?");
				values.add(args[++i]);
			} else if (args[i] instanceof Long) {
				terms.add("id = ?");
				values.add(args[i]);
			} else if (args[i] != null) {
				// Objects that are not the entity type act as search forms, matching by substring:
				// title "user" binds "%user%" to title like ?.
				boolean form = !type.isInstance(args[i]);
				BeanWrapper bean = new BeanWrapperImpl(args[i]);
				for (PropertyDescriptor property : bean.getPropertyDescriptors()) {
					Object value = bean.getPropertyValue(property.getName());
					// Unset properties and read-only ones such as class add no condition.
					if (value != null && property.getWriteMethod() != null) {
						terms.add(property.getName() + (form ? " like ?" : " = ?"));
						values.add(form ? "%" + value + "%" : value);
					}
				}
			}
		}
		if (name.equals("add")) {
			return jdbc.update("insert into " + table + " set " + String.join(", ", terms), values.toArray());
		}
		if (name.equals("update")) {
			// The first argument's id binds the trailing where id = ?.
			values.add(new BeanWrapperImpl(args[0]).getPropertyValue("id"));
			return jdbc.update("update " + table + " set " + String.join(", ", terms) + " where id = ?", values.toArray());
		}
		String sql = " from " + table;
		if (!terms.isEmpty()) {
			// Names ending in Or join conditions with or; all others use and.
			sql += " where " + String.join(name.endsWith("Or") ? " or " : " and ", terms);
		}
		if (name.startsWith("delete")) {
			return jdbc.update("delete" + sql, values.toArray());
		}
		if (name.startsWith("count")) {
			return jdbc.queryForObject("select count(*)" + sql, Long.class, values.toArray());
		}
		sql = "select *" + sql + " order by id desc";
		if (pager != null) {
			sql += " limit ? offset ?";
			values.add(pager.getPageSize());
			// Page numbers start at 1: Pager(2, 1) gives limit 1 offset 1.
			values.add((pager.getPageNo() - 1) * pager.getPageSize());
		}
		List<?> rows = jdbc.query(sql, new BeanPropertyRowMapper<>(type), values.toArray());
		// Names starting with get return the first row or null; others return the whole list.
		return name.startsWith("get") ? (rows.isEmpty() ? null : rows.get(0)) : rows;
	}

}
