/*
 * Gson type token capturing MessageBody as a generic type for deserialization.
 */
package com.jalvilia.uedata.service

import com.google.gson.reflect.TypeToken
import com.jalvilia.uedata.bean.msg.MessageBody

private class ArrivedMessageBodyType : TypeToken<MessageBody>()
