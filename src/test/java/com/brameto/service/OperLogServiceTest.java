/*
 * Runs the service against an in-memory H2 database in MySQL mode, loaded from schema.sql. It adds
 * three entries and then checks lookup, paging, counting, update and deletion.
 */
package com.brameto.service;

import static org.junit.jupiter.api.Assertions.*;

import com.brameto.framework.util.jdbc.Pager;
import com.brameto.model.OperLog;
import com.brameto.model.form.OperLogSearchForm;
import com.brameto.service.impl.OperLogServiceImpl;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;
import org.springframework.mock.web.MockHttpServletRequest;

class OperLogServiceTest {

	@Test
	void jobs() {
		// With true, closing is suppressed, so the single connection and the in-memory database it
		// holds last for the whole test.
		OperLogService service = new OperLogServiceImpl(new SingleConnectionDataSource(
				"jdbc:h2:mem:;MODE=MySQL;INIT=RUNSCRIPT FROM 'classpath:schema.sql'", true));
		service.add(new MockHttpServletRequest("POST", "/user/edit"), "Edit user", true);
		service.add(new MockHttpServletRequest("POST", "/role/add"), "Add role", false);
		service.add(new MockHttpServletRequest("GET", "/user/list"), "List users", false);
		OperLog edit = service.getBy("uri", "/user/edit");

		OperLogSearchForm form = new OperLogSearchForm();
		form.setTitle("user");
		// Two titles contain "user"; newest first, the list entry fills page 1, so page 2 of size
		// 1 holds the edit entry.
		assertEquals(edit, service.page(new Pager(2, 1), form).get(0));
		assertEquals(2L, service.count(form));

		edit.setTitle("Edited");
		service.update(edit);
		assertEquals(edit, service.getByAnd("title", "Edited", "save", true));
		// The edit entry was saved with save true, so requiring false matches nothing.
		assertNull(service.getByAnd("title", "Edited", "save", false));

		// A count of two afterwards shows that only one of the three rows was removed.
		service.batchDelete(Arrays.asList(edit.getId(), 99L));
		assertEquals(2L, service.count());
	}

}
