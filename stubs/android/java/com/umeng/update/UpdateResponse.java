/* Stand-in for the update SDK's (com.umeng.update) answer about a new version. */
package com.umeng.update;

public class UpdateResponse {
}
