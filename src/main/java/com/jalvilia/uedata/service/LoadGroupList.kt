/*
 * Reads the group list by delegating directly to SQLUserBox's getGroupList.
 */
package com.jalvilia.uedata.service

import com.jalvilia.uedata.tools.SQLUserBox

private fun loadGroupList() = SQLUserBox.getGroupList()
