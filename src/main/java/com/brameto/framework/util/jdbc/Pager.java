/*
 * Page request with a 1-based page number and a page size.
 */
package com.brameto.framework.util.jdbc;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class Pager {

	private int pageNo;

	private int pageSize;

}
