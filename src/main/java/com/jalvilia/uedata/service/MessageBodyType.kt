/*
 * Gives Gson the type token for parsing payloads into MessageBody.
 */
package com.jalvilia.uedata.service

import com.google.gson.reflect.TypeToken
import com.jalvilia.uedata.bean.msg.MessageBody

class MessageBodyType : TypeToken<MessageBody>()
