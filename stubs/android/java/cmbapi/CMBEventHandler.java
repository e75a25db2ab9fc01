/* Stand-in for the bank payment SDK's (cmbapi) receiver of answers. */
package cmbapi;

public interface CMBEventHandler {
    void onResp(CMBResponse resp);
}
